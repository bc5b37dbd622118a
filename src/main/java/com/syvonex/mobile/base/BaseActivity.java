package com.syvonex.mobile.base;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import com.alvevo.lib.base.NewBaseActivity;
import com.alvevo.lib.base.NewBaseActivityController;
import com.google.android.gms.analytics.e;
import com.google.android.gms.analytics.i;
import com.google.android.gms.analytics.j;
import com.google.android.gms.analytics.p;
import com.syvonex.mobile.PlatoonApplication;

/**
 * Base activity that takes the application's shared tracker and sends screen and event hits
 * through it.
 */
public class BaseActivity<C extends NewBaseActivityController> extends NewBaseActivity<C> {

    private p tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application must be a PlatoonApplication. The tracker stays null until this runs, so
        // no tracking method may be called before onCreate.
        tracker = ((PlatoonApplication) getApplication()).getTracker();
        tracker.c(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the matching call in onStop, so each start is balanced by a stop.
        e.a((Context) this).a(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        e.a((Context) this).c(this);
    }

    protected void setScreenNameTracker(String screenName) {
        // The screen name goes to the tracker before the hit on the next line is built and sent.
        tracker.a(screenName);
        tracker.a(new i().a());
    }

    public void setEventTracker(String category, String action) {
        tracker.a(new j().a(category).b(action).a());
    }

    public void setEventTracker(String category, String action, String label) {
        tracker.a(new j().a(category).b(action).c(label).a());
    }

    public void setEventTracker(String category, String action, String label, long value) {
        tracker.a(new j().a(category).b(action).c(label).a(value).a());
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;
        // The home button finishes this activity; every other item goes to the superclass, and its
        // result is returned.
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
