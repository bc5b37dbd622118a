/*
 * Hosts the activity feed screen on top of the shared library's activities screen, typed to
 * ActivitiesController. Callers open it through startActivity, which uses a down-to-up transition.
 * On creation it sets up the action bar, resets the stored notification count to zero and
 * broadcasts "action-update-notif" so listeners in the same process can refresh their badge. Each
 * resume sends a view_screen analytics event, and a back press plays a sound before the normal
 * back handling.
 */
package com.syvonex.mobile.activities.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;

import com.alvevo.lib.activity.activities.CHHActivitiesActivity;
import com.alvevo.lib.util.NavigationUtil;
import com.alvevo.lib.util.SoundUtil;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8Event;
import com.syvonex.mobile.R;
import com.syvonex.mobile.preferences.PreferenceManager;

public class ActivitiesActivity extends CHHActivitiesActivity<ActivitiesController> {

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, ActivitiesActivity.class);
        NavigationUtil.transitionDownToUp(activity, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initActionBar();
        // The count is reset before the broadcast so any receiver that reads it sees zero.
        PreferenceManager.getInstance().setNotifCount(this, 0);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("action-update-notif"));

    }

    @Override
    protected void onResume() {
        super.onResume();
        J8Event event = new J8Event("view_screen");
        event.addAttribute("viewed_screen","activity_screen");
        // This runs on every resume, so coming back from a pushed screen counts as another view.
        J8Client.sendEvent(event);
    }

    /*
    Initiate action bar
     */
    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            // Elevation can only be set from API 21; a value of zero removes the shadow under the
            // bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                actionBar.setElevation(0.0F);
            }
        }
    }

    @Override
    public void onBackPressed() {
        SoundUtil.playSoundEffect(this, R.raw.sound_back);
        super.onBackPressed();
    }
}
