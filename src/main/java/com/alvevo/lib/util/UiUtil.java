/*
 * Sets a view's background from a drawable resource, choosing the API call by platform version.
 */
package com.alvevo.lib.util;

import android.content.Context;
import android.os.Build;
import android.view.View;

public class UiUtil {

    public static void changeViewBackground(View view, Context context, int resId) {
        // setBackground exists from API 16; older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(context.getResources().getDrawable(resId));
        } else {
            view.setBackgroundDrawable(context.getResources().getDrawable(resId));
        }
    }

}
