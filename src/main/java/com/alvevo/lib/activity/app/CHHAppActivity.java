/*
 * Shows a swipe-back screen that lists apps. The caller passes an App.Type as its ordinal, and
 * onCreate decodes it and hands it to the controller. The controller fills the list, calls back
 * setListAdapter, and also serves as the list's click listener. Opening slides in right-to-left,
 * finish slides out left-to-right, and each resume sends a view_screen J8Event.
 */
package com.alvevo.lib.activity.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.alvevo.lib.R;
import com.alvevo.lib.adapter.AppAdapter;
import com.alvevo.lib.entity.App;
import com.alvevo.lib.util.NavigationUtil;
import com.alvevo.lib.util.swipeback.app.NewSwipeBackActivity;
import com.alvevo.lib.view.CHHListView;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8Event;

public class CHHAppActivity<T extends CHHAppController> extends NewSwipeBackActivity<CHHAppController> {
    public static final String EXTRA_TYPE = "extra-type";

    CHHListView appListViewLib;
    App.Type type;

    public static void startActivity(Activity activity, App.Type type) {
        Intent intent = new Intent(activity, CHHAppActivity.class);
        // The enum travels as its ordinal, so sender and receiver must share the same App.Type
        // declaration order; onCreate maps it back by index.
        intent.putExtra(EXTRA_TYPE, type.ordinal());
        NavigationUtil.transitionRightToLeft(activity, intent);
    }

    @Override
    protected String generateActionBarTitle() {
        return getString(R.string.our_apps_title).toUpperCase();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_lib);
        // The list view must be bound before generateList runs, because the controller ends by
        // calling setListAdapter on it.
        initView();

        if (getIntent().hasExtra(EXTRA_TYPE)) {
            Bundle extras = getIntent().getExtras();
            // A missing extra, or an index outside the constants (e.g. the default -1), leaves
            // type null.
            int index = extras.getInt(EXTRA_TYPE, -1);
            if ((index >= 0) && (index < App.Type.values().length)) {
                type = App.Type.values()[index];
            }
        }

        getController().generateList(type);
        appListViewLib.setOnItemClickListener(getController());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, not only the first, so coming back from a launched app or web page
        // counts as another view.
        J8Event event = new J8Event("view_screen");
        event.addAttribute("viewed_screen", "ourApps_screen");
        J8Client.sendEvent(event);
    }

    private void initView() {
        appListViewLib = (CHHListView) findViewById(R.id.app_list_view_lib);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                returnValue = true;
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }
        return returnValue;
    }

    public void setListAdapter(AppAdapter adapter) {
        appListViewLib.setAdapter(adapter);
        updateListAdapter(adapter);
    }

    public void updateListAdapter(AppAdapter adapter) {
        // Shows the list only when the adapter has at least one row, and hides it with GONE
        // otherwise so an empty list takes no space.
        if (adapter.getCount() > 0) {
            adapter.notifyDataSetChanged();

            if (appListViewLib != null) {
                appListViewLib.setVisibility(View.VISIBLE);
            }

        } else {
            if (appListViewLib != null) {
                appListViewLib.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the exit animation is the reverse of the one startActivity
        // uses.
        NavigationUtil.transitionLeftToRight(this);
    }
}
