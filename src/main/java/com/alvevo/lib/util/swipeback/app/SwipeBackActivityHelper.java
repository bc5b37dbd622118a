/*
 * Fits a SwipeBackViewGroup into an activity in two steps. onActivityCreate makes the window
 * background transparent, inflates the layout and registers a listener, and onPostCreate then
 * moves the content into the layout; calling onPostCreate first fails on a null layout.
 */
package com.alvevo.lib.util.swipeback.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.alvevo.lib.R;
import com.alvevo.lib.util.swipeback.SwipeBackViewGroup;
import com.alvevo.lib.util.swipeback.Utils;

/**
 * Does the swipe-back work for an activity: onActivityCreate (from onCreate) makes the window
 * background transparent and inflates the swipe layout; onPostCreate moves the content into it.
 */
public class SwipeBackActivityHelper {

    private final Activity activity;
    private SwipeBackViewGroup swipeBackLayout;

    public SwipeBackActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void onActivityCreate() {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.getWindow().getDecorView().setBackgroundDrawable(null);
        // Inflated without a parent, because attachToActivity adds the layout to the decor view
        // itself.
        swipeBackLayout = (SwipeBackViewGroup) LayoutInflater.from(activity)
                .inflate(R.layout.view_group_swipe_back_lib, null);
        swipeBackLayout.addSwipeListener(new SwipeBackViewGroup.SwipeListener() {
            @Override
            public void onScrollStateChange(int state, float scrollPercent) {
                // Back at rest and still shown: opaque again.
                if (state == SwipeBackViewGroup.STATE_IDLE && scrollPercent == 0) {
                    Utils.convertActivityFromTranslucent(activity);
                }
            }

            @Override
            public void onEdgeTouch(int edgeFlag) {
                // The window turns translucent as soon as an edge is touched, so the activity
                // beneath shows while the content moves.
                Utils.convertActivityToTranslucent(activity);
            }
        });
    }

    public void onPostCreate() {
        swipeBackLayout.attachToActivity(activity);
    }

    public View findViewById(int id) {
        // Returns null until onActivityCreate has created the layout.
        return swipeBackLayout != null ? swipeBackLayout.findViewById(id) : null;
    }

    public SwipeBackViewGroup getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
