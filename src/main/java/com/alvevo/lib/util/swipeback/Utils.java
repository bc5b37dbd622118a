package com.alvevo.lib.util.swipeback;

import android.app.Activity;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * Switches an activity's window between translucent (the screen below shows while the content is
 * dragged away) and opaque.
 */
public class Utils {

    private Utils() {
    }

    public static void convertActivityToTranslucent(Activity activity) {
        setTranslucent(activity, true);
    }

    public static void convertActivityFromTranslucent(Activity activity) {
        setTranslucent(activity, false);
    }

    /**
     * Public since API 30; before that only reachable by reflection. Translucency is cosmetic, so a
     * platform that refuses it leaves the window as it is.
     */
    private static void setTranslucent(Activity activity, boolean translucent) {
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                activity.setTranslucent(translucent);
            } else if (translucent) {
                Class<?> callback = null;
                for (Class<?> c : Activity.class.getDeclaredClasses()) {
                    if (c.getSimpleName().contains("TranslucentConversionListener")) {
                        callback = c;
                    }
                }
                Method method = Build.VERSION.SDK_INT >= 21
                        ? Activity.class.getDeclaredMethod("convertToTranslucent", callback, android.app.ActivityOptions.class)
                        : Activity.class.getDeclaredMethod("convertToTranslucent", callback);
                method.setAccessible(true);
                if (Build.VERSION.SDK_INT >= 21) {
                    method.invoke(activity, null, null);
                } else {
                    method.invoke(activity, new Object[]{null});
                }
            } else {
                Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
                method.setAccessible(true);
                method.invoke(activity);
            }
        } catch (Throwable ignored) {
            // the window stays as it is
        }
    }
}
