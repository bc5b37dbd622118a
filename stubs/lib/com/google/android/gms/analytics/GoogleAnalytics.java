// Stand-in for Google Analytics (no analytics service here): counts and logs the activities that
// report their start and stop, and hands out trackers that record their hits in memory.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GoogleAnalytics extends e {

    static final String TAG = "GoogleAnalytics";

    private int startedActivities;

    GoogleAnalytics() {
    }

    public static GoogleAnalytics getInstance(Context context) {
        return e.a(context);
    }

    /** reportActivityStart */
    public void a(Activity activity) {
        startedActivities++;
        Log.d(TAG, "activity start " + activity.getClass().getSimpleName() + ", started: " + startedActivities);
    }

    /** reportActivityStop */
    public void c(Activity activity) {
        startedActivities = Math.max(0, startedActivities - 1);
        Log.d(TAG, "activity stop " + activity.getClass().getSimpleName() + ", started: " + startedActivities);
    }

    /** newTracker(configResId) */
    public p a(int configResId) {
        Log.d(TAG, "new tracker from config " + configResId);
        return new p();
    }
}
