// Stand-in for com.google.android.gms.analytics.p (obfuscated name of the analytics Tracker):
// the same tracker, so that one object serves both names.
package com.google.android.gms.analytics;

public class p extends Tracker {

    p() {
    }
}
