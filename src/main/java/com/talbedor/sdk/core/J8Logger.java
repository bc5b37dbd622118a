package com.talbedor.sdk.core;

import android.util.Log;

/**
 * Writes the SDK's messages to the Android log. The level is an android.util.Log priority.
 */
public final class J8Logger {

    private static final String TAG = "J8";

    private J8Logger() {
    }

    public static void log(String msg, int level) {
        int priority = Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level));
        Log.println(priority, TAG, String.valueOf(msg));
    }
}
