// Stand-in for the Google Analytics tracker (no analytics service here): every hit sent is kept
// in memory, in order, and logged; getHits() reads them back.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final List<Map<String, String>> hits = new ArrayList<>();
    private String screenName;
    private boolean advertisingIdCollection;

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
        synchronized (hits) {
            hits.add(Collections.unmodifiableMap(hit));
        }
        Log.d(GoogleAnalytics.TAG, "hit " + hit);
    }

    /** enableAdvertisingIdCollection */
    public void c(boolean enabled) {
        advertisingIdCollection = enabled;
    }

    /** The hits sent so far, oldest first. */
    public List<Map<String, String>> getHits() {
        synchronized (hits) {
            return new ArrayList<>(hits);
        }
    }
}
