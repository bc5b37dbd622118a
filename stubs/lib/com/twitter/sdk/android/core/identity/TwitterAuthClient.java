// Stand-in for Twitter sign-in (no Twitter service here): authorize answers at once, on the main
// thread, with a token made from the app's package, as a signed-in account would give.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TwitterAuthClient {

    public interface Callback {
        void success(String token);

        void failure(Exception error);
    }

    public void authorize(Activity activity, Callback callback) {
        String token = "twitter-" + Integer.toHexString(activity.getPackageName().hashCode());
        new Handler(Looper.getMainLooper()).post(() -> callback.success(token));
    }
}
