// Stand-in for com.facebook.f (obfuscated name of the Facebook SDK's CallbackManager, no Facebook
// service here): keeps one callback per request code and hands each result to it.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class f implements CallbackManager {

    /** What a registered party does with the result of its request. */
    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    private final Map<Integer, Callback> callbacks = new HashMap<>();

    f() {
    }

    /** A later registration for the same request code replaces the earlier one. */
    public void registerCallback(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    /** onActivityResult */
    public boolean a(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        return callback != null && callback.onActivityResult(resultCode, data);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return a(requestCode, resultCode, data);
    }
}
