// Stand-in for the Facebook SDK's CallbackManager (no Facebook service here): routes activity
// results to the callbacks that the login and share stand-ins register (implementation:
// internal.CallbackManagerImpl).
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
