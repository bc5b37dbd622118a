/*
 * Base activity that wires Google Analytics into the lifecycle. onCreate takes the application's
 * shared Tracker and turns on advertising-id collection; onStart and onStop report activity start
 * and stop. Subclasses send screen views and events through the shared tracker, which only exists
 * once onCreate has run. The Up button closes the activity.
 */
package com.syvonex.mobile.base;

import android.os.Bundle;
import android.view.MenuItem;

import com.alvevo.lib.base.NewBaseActivity;
import com.alvevo.lib.base.NewBaseActivityController;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.syvonex.mobile.PlatoonApplication;

public class BaseActivity<C extends NewBaseActivityController> extends NewBaseActivity<C> {

    /**
     * Assigned in onCreate, so the tracking methods below must not be called before that.
     */
    private Tracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casts the application, so this only works when the app runs with PlatoonApplication as
        // its Application class.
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
     * The screen name is set on the tracker and stays there, so later event hits are sent under it
     * as well.
     */
    protected void setScreenNameTracker(String screenName) {
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * The overloads build the same event hit and differ only in whether they add a label and then
     * a numeric value.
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

    /**
     * Up (android.R.id.home) finishes the activity and reports the item as handled; other items go
     * to the superclass, whose result is returned.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                retVal = super.onOptionsItemSelected(item);
                break;
        }

        return retVal;
    }
}
