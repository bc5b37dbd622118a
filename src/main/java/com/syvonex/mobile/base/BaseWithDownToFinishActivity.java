/*
 * Activity base with activity transitions enabled and a top-to-bottom animation played when it
 * closes.
 */
package com.syvonex.mobile.base;

import android.os.Bundle;
import android.view.Window;

import com.alvevo.lib.base.NewBaseActivityController;
import com.alvevo.lib.util.NavigationUtil;

public class BaseWithDownToFinishActivity<C extends NewBaseActivityController> extends BaseActivity<C> {

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Window features can only be requested before content is added, so this comes before
        // super.onCreate.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);
    }

    @Override public void finish() {
        super.finish();
        // The exit animation is applied right after finishing, once super.finish has run.
        NavigationUtil.transitionUpToDown(this);
    }
}
