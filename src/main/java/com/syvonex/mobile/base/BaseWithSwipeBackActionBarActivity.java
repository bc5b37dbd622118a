/*
 * Swipe-to-go-back activity base that also carries the Google Analytics wiring of BaseActivity.
 * onCreate enables transitions, takes the title from the subclass, sets up the swipe-back layout
 * and fetches the shared tracker, in that order. Closing plays a left-to-right transition and a
 * sound, and Up goes through onBackPressed.
 */
package com.syvonex.mobile.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;

import com.alvevo.lib.base.NewBaseActivityController;
import com.alvevo.lib.util.NavigationUtil;
import com.alvevo.lib.util.SoundUtil;
import com.alvevo.lib.util.swipeback.SwipeBackViewGroup;
import com.alvevo.lib.util.swipeback.app.SwipeBackActivity;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.syvonex.mobile.PlatoonApplication;

public abstract class BaseWithSwipeBackActionBarActivity<C extends NewBaseActivityController> extends SwipeBackActivity<C> {

    private SwipeBackViewGroup mSwipeBackLayout;
    protected String titleActionBar;
    private Tracker tracker;

    /**
     * Called from onCreate before super.onCreate, so an override cannot rely on views or anything
     * the superclass sets up.
     */
    protected abstract String generateTitleActionBar();

    /**
     * Hands back the title cached in onCreate and does not call generateTitleActionBar again.
     */
    @Override protected String generateActionBarTitle() {
        return titleActionBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate, because window features cannot be requested after
        // content has been added.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        // Computed before super.onCreate so the title is already set if the superclass asks for it
        // through generateActionBarTitle.
        titleActionBar = generateTitleActionBar();
        super.onCreate(savedInstanceState);
        // The swipe-back layout is fetched only after super.onCreate.
        mSwipeBackLayout = getSwipeBackLayout();
        mSwipeBackLayout.setEdgeTrackingEnabled(1);
        tracker = ((PlatoonApplication) getApplication()).getTracker();
        tracker.enableAdvertisingIdCollection(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    /**
     * The screen name stays on the shared tracker, so later event hits are sent under it too.
     */
    protected void setScreenNameTracker(String screenName) {
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * The overloads build the same event hit, adding a label and then a value.
     */
    public void setEventTracker(String category, String action) {
        tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).build());
    }

    public void setEventTracker(String category, String action, String label) {
        tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
    }

    public void setEventTracker(String category, String action, String label, long value) {
        tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).setValue(value).build());
    }

    @Override public void finish() {
        super.finish();
        // The transition and sound run after super.finish, so every close path that calls finish
        // gets them.
        NavigationUtil.transitionLeftToRight(this);
        SoundUtil.playSoundEffect(this, 2131099651);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Unlike BaseActivity, Up goes through onBackPressed, so any back handling in
                // subclasses also applies to it.
                onBackPressed();
                break;
            default:
                retVal = super.onOptionsItemSelected(item);
                break;
        }

        return retVal;
    }
}
