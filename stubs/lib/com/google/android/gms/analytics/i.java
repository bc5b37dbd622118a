// Stand-in for com.google.android.gms.analytics.i (obfuscated name of
// HitBuilders.ScreenViewBuilder): builds a screen-view hit.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class i {

    /** build */
    public Map<String, String> a() {
        Map<String, String> hit = new HashMap<>();
        hit.put("&t", "screenview");
        return hit;
    }
}
