// Stand-in for the Facebook SDK's AppInviteDialog (no Facebook service here): logs each invite and
// reports success, on the main thread, through the callback registered on the CallbackManager.
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.model.AppInviteContent;

public class AppInviteDialog {

    private static final int REQUEST_CODE = 0xface + 7;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CallbackManagerImpl callbackManager;

    public AppInviteDialog(Activity activity) {
    }

    public static boolean canShow() {
        return true;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<Result> callback) {
        this.callbackManager = (CallbackManagerImpl) callbackManager;
        this.callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(new Result());
            } else {
                callback.onCancel();
            }
            return true;
        });
    }

    public void show(AppInviteContent content) {
        Log.d("AppInviteDialog", "invite " + content);
        mainHandler.post(() -> {
            if (callbackManager != null) {
                callbackManager.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, null);
            }
        });
    }

    /** The result of an invite. */
    public static final class Result {

        Result() {
        }
    }
}
