// Stand-in for Google Analytics (no analytics service here): counts and logs the activities that
// report their start and stop, and hands out trackers that record their hits in memory.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GoogleAnalytics {

    static final String TAG = "GoogleAnalytics";

    private static GoogleAnalytics instance;

    private int startedActivities;

    GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public void reportActivityStart(Activity activity) {
        startedActivities++;
        Log.d(TAG, "activity start " + activity.getClass().getSimpleName() + ", started: " + startedActivities);
    }

    public void reportActivityStop(Activity activity) {
        startedActivities = Math.max(0, startedActivities - 1);
        Log.d(TAG, "activity stop " + activity.getClass().getSimpleName() + ", started: " + startedActivities);
    }

    public Tracker newTracker(int configResId) {
        Log.d(TAG, "new tracker from config " + configResId);
        return new Tracker();
    }
}
