/*
 * Base fragment that reaches the application's shared analytics Tracker in onCreate and binds its
 * controller's views once the fragment's view exists. Subclasses send screen views and events
 * through the protected helpers, which need onCreate to have run first.
 */
package com.syvonex.mobile.base;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.alvevo.lib.base.NewBaseFragment;
import com.alvevo.lib.base.NewBaseFragmentController;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.syvonex.mobile.PlatoonApplication;

public class BaseFragment<C extends NewBaseFragmentController> extends NewBaseFragment<C> {

    private Tracker tracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the fragment to be attached, and its activity's application to be a
        // PlatoonApplication.
        tracker = ((PlatoonApplication) getActivity().getApplication()).getTracker();
        tracker.enableAdvertisingIdCollection(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ButterKnife binds into the controller, not the fragment, looking up view ids inside the
        // fragment's own view.
        ButterKnife.inject(getController(), view);
    }

    /**
     * The screen name stays set on the shared tracker, so later hits from any screen using it
     * carry it until it is changed.
     */
    protected void setScreenNameTracker(String screenName) {
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * The overloads add a label, then a value, to the same event hit.
     */
    protected void setEventTracker(String category, String action) {
        tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).build());
    }

    protected void setEventTracker(String category, String action, String label) {
        tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
    }

    protected void setEventTracker(String category, String action, String label, long value) {
        tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).setValue(value).build());
    }
}
