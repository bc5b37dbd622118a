/*
 * Base controller that caches the PlatoonApplication and lets subclasses load resources from the
 * constructor. Once the controller is created, ButterKnife binds its annotated views from the
 * activity.
 */
package com.syvonex.mobile.base;

import android.content.res.Resources;

import butterknife.ButterKnife;

import com.alvevo.lib.base.NewBaseActivity;
import com.alvevo.lib.base.NewBaseActivityController;
import com.syvonex.mobile.PlatoonApplication;

public abstract class BaseActivityController<A extends NewBaseActivity> extends NewBaseActivityController<A> {

	private PlatoonApplication platoonApplication;
	
    public BaseActivityController(A activity) {
        super(activity);
        platoonApplication = (PlatoonApplication) activity.getApplication();
        // Runs inside the constructor, so an override sees its subclass's own fields before their
        // initializers have run.
        initResource(activity.getResources());
    }

    @Override protected void onCreate() {
        super.onCreate();
        A activity = getActivity();
        // View injection is skipped when the controller has no activity.
        if (activity != null) {
            ButterKnife.inject(this, activity);
        }
    }

    /**
     * Empty hook; subclasses override it to read values from the activity's resources.
     */
    public void initResource(Resources res) {}
    
    public PlatoonApplication getPlatoonApplication() {
    	return platoonApplication;
    }
}
