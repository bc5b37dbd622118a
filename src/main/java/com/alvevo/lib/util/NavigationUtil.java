package com.alvevo.lib.util;

import android.app.Activity;
import android.content.Intent;

import com.alvevo.lib.R;

/**
 * Each method picks an enter/exit animation pair by direction. Variants that take a requestCode
 * start the activity for a result.
 */
public class NavigationUtil {

    /**
     * Transition from right to left between two activities
     *
     * @param activity from
     * @param intent   to
     */
    public static void transitionRightToLeft(Activity activity, Intent intent) {
        // overridePendingTransition has to run right after the start call to affect this
        // transition, so keep the two calls in this order.
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_left_lib, R.anim.slide_out_left_lib);
    }

    /**
     * Transition down to up between two activities
     *
     * @param activity from
     * @param intent   to
     */
    public static void transitionDownToUp(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_up_lib, R.anim.slide_out_up_lib);
    }

    /**
     * Transition from right to left between two activities
     *
     * @param activity    from
     * @param intent      to
     * @param requestCode of a result
     */
    public static void transitionRightToLeft(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_left_lib, R.anim.slide_out_left_lib);
    }

    /**
     * Transition down to up between two activities
     *
     * @param activity    from
     * @param intent      to
     * @param requestCode of a result
     */
    public static void transitionDownToUp(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_up_lib, R.anim.slide_out_up_lib);
    }

    /**
     * Transition up to down between two activities
     *
     * @param activity    from
     * @param intent      to
     * @param requestCode of a result
     */
    public static void transitionUpToDown(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_down_lib, R.anim.slide_out_down_lib);
    }

    /**
     * @param activity from
     */
    public static void transitionUpToDown(Activity activity) {
        // No start call here. Call this right after the caller's own startActivity or finish.
        activity.overridePendingTransition(R.anim.slide_in_down_lib, R.anim.slide_out_down_lib);
    }

    /**
     * @param activity from
     */
    public static void transitionLeftToRight(Activity activity) {
        // No start call here. Call this right after the caller's own startActivity or finish.
        activity.overridePendingTransition(R.anim.slide_in_right_lib, R.anim.slide_out_right_lib);
    }


    public static void transitionLeftToRight(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right_lib, R.anim.slide_out_right_lib);
    }

    public static void transitionLeftToRight(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_right_lib, R.anim.slide_out_right_lib);
    }

}
