// Stand-in for the Google Analytics tracker (no analytics service here): every hit sent is kept
// in the log, in order, with the screen name it was sent for.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private String screenName;

    /** setScreenName */
    public void a(String screenName) {
        this.screenName = screenName;
    }

    /** send: the hit gets the current screen name, as a real tracker adds it. */
    public void a(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        if (screenName != null && !hit.containsKey("&cd")) {
            hit.put("&cd", screenName);
        }
        Log.d(GoogleAnalytics.TAG, "hit " + hit);
    }

    /** enableAdvertisingIdCollection: no advertising id here. */
    public void c(boolean enabled) {
    }
}
