// Stand-in for com.google.android.gms.analytics.j (obfuscated name of HitBuilders.EventBuilder):
// builds an event hit.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class j {

    private final Map<String, String> hit = new HashMap<>();

    public j() {
        hit.put("&t", "event");
    }

    /** setCategory */
    public j a(String category) {
        hit.put("&ec", category);
        return this;
    }

    /** setAction */
    public j b(String action) {
        hit.put("&ea", action);
        return this;
    }

    /** setLabel */
    public j c(String label) {
        hit.put("&el", label);
        return this;
    }

    /** setValue */
    public j a(long value) {
        hit.put("&ev", Long.toString(value));
        return this;
    }

    /** build */
    public Map<String, String> a() {
        return new HashMap<>(hit);
    }
}
