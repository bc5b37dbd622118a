// Stand-in for Google Analytics (no analytics service here): com.google.android.gms.analytics.e
// is the obfuscated name of GoogleAnalytics; a(Context) = getInstance. The instance members live
// in the GoogleAnalytics stand-in, which extends this class, so that e.a(activity) keeps meaning
// getInstance.
package com.google.android.gms.analytics;

import android.content.Context;

public class e {

    private static GoogleAnalytics instance;

    e() {
    }

    /** getInstance */
    public static synchronized GoogleAnalytics a(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }
}
