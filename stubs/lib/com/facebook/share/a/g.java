// Stand-in for com.facebook.share.a.g (obfuscated name of the Facebook SDK's ShareDialog.Mode, no
// Facebook service here).
package com.facebook.share.a;

public enum g {
    AUTOMATIC
}
