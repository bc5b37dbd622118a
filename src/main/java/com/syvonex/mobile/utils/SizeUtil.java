/*
 * Converts dp to pixels by display density: 16dp at density 2.0 is 32px.
 */
package com.syvonex.mobile.utils;

import android.content.Context;

public class SizeUtil {

    public static float pxFromDp(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
