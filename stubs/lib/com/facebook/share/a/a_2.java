// Stand-in for com.facebook.share.a.a_2 (obfuscated name of the Facebook SDK's AppInviteDialog,
// no Facebook service here): logs each invite and reports success, on the main thread, through
// the callback registered on the CallbackManager.
package com.facebook.share.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.f;
import com.facebook.share.model.AppInviteContent;

public class a_2 {

    private static final int REQUEST_CODE = 0xface + 7;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private f callbackManager;

    public a_2(Activity activity) {
    }

    /** canShow */
    public static boolean e() {
        return true;
    }

    /** registerCallback */
    public void a(CallbackManager callbackManager, final FacebookCallback<c_2> callback) {
        this.callbackManager = (f) callbackManager;
        this.callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(new c_2());
            } else {
                callback.onCancel();
            }
            return true;
        });
    }

    /** show */
    public void a(AppInviteContent content) {
        Log.d("AppInviteDialog", "invite " + content);
        mainHandler.post(() -> {
            if (callbackManager != null) {
                callbackManager.a(REQUEST_CODE, Activity.RESULT_OK, null);
            }
        });
    }
}
