// Stand-in for the Facebook SDK's LoginManager (no Facebook service here): a log-in succeeds at
// once. The token is made from the app package and the permissions asked for; the result goes,
// on the main thread, through the callback registered on the CallbackManager, as the real
// activity result would.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.TreeSet;

public class LoginManager {

    private static final String TAG = "LoginManager";
    private static final int LOGIN_REQUEST_CODE = 0xface;
    private static final String EXTRA_TOKEN = "token";
    private static final String EXTRA_PERMISSIONS = "permissions";

    private static LoginManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CallbackManagerImpl callbackManager;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager,
            final FacebookCallback<LoginResult> callback) {
        this.callbackManager = (CallbackManagerImpl) callbackManager;
        this.callbackManager.registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK || data == null) {
                callback.onCancel();
                return true;
            }
            AccessToken token = new AccessToken(data.getStringExtra(EXTRA_TOKEN),
                    data.getStringArrayListExtra(EXTRA_PERMISSIONS));
            AccessToken.setCurrentAccessToken(token);
            callback.onSuccess(new LoginResult(token));
            return true;
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        logIn(activity, permissions);
    }

    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        logIn(activity, permissions);
    }

    private void logIn(Activity activity, Collection<String> permissions) {
        ArrayList<String> granted = new ArrayList<>(new TreeSet<>(permissions));
        String token = "fb-" + activity.getPackageName() + "-"
                + Integer.toHexString(String.join(",", granted).hashCode());
        final Intent data = new Intent()
                .putExtra(EXTRA_TOKEN, token)
                .putStringArrayListExtra(EXTRA_PERMISSIONS, granted);
        // Posted, so a callback registered right after this call still gets the result.
        mainHandler.post(() -> {
            if (callbackManager == null) {
                Log.w(TAG, "log-in result dropped: no callback registered");
                return;
            }
            callbackManager.onActivityResult(LOGIN_REQUEST_CODE, Activity.RESULT_OK, data);
        });
    }
}
