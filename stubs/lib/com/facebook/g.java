// Stand-in for com.facebook.g (obfuscated name of the Facebook SDK's CallbackManager.Factory, no
// Facebook service here).
package com.facebook;

public class g {

    /** create */
    public static f a() {
        return new f();
    }
}
