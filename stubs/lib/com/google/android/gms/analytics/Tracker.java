// Stand-in for the Google Analytics tracker (no analytics service here): every hit sent is kept
// in the log, in order, with the screen name it was sent for.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private String screenName;

    Tracker() {
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /** The hit gets the current screen name, as a real tracker adds it. */
    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        if (screenName != null && !hit.containsKey("&cd")) {
            hit.put("&cd", screenName);
        }
        Log.d(GoogleAnalytics.TAG, "hit " + hit);
    }

    /** No advertising id here. */
    public void enableAdvertisingIdCollection(boolean enabled) {
    }
}
