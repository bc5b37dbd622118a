// Stand-in for com.facebook.share.a.c_2 (obfuscated name of the Facebook SDK's
// AppInviteDialog.Result, no Facebook service here).
package com.facebook.share.a;

public final class c_2 {

    c_2() {
    }
}
