package com.syvonex.mobile.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

public class UiUtil {

    private static final String TAG = "Syvonex";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static DisplayMetrics getMatricsScreen(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static void alert(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
