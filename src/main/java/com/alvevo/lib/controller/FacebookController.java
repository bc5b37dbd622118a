/*
 * Checks whether the current Facebook access token holds the publish_actions permission and, when
 * it doesn't, can ask the user for it through the SDK login flow. requestPublishAction starts that
 * login and passes the success, cancel or error outcome to the one listener set by
 * setOnRequestPublishActionCompleted. The isPublishActionFound field is shared state that each
 * check overwrites and then returns.
 */
package com.alvevo.lib.controller;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.Set;

public class FacebookController {
    /**
     * Optional receiver of the login outcome; while it is null, the result of a publish request is
     * dropped.
     */
    OnRequestPublishActionCompleted onRequestPublishActionCompleted;
    private Activity activity;
    private boolean isPublishActionFound;

    public FacebookController(Activity activity) {
        this.activity = activity;
    }

    /**
     * Scans the token's permissions and stops at the first one containing "publish_actions"; with
     * no current token (no one logged in) the answer is false.
     */
    public boolean checkActionPublishPermission() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();

        if (accessToken != null) {
            Set<String> permissions = accessToken.getPermissions();

            for (String permission : permissions) {
                if (permission.contains("publish_actions")) {
                    isPublishActionFound = true;
                    break;
                } else {
                    isPublishActionFound = false;
                }
            }
        } else {
            isPublishActionFound = false;
        }

        return isPublishActionFound;
    }

    public void requestPublishAction(CallbackManager callbackManager) {
        // The login starts before the callback is registered; outcomes reach it only once the
        // caller forwards the activity result to this same CallbackManager.
        LoginManager.getInstance().logInWithPublishPermissions(activity, Arrays.asList("publish_actions"));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                if (onRequestPublishActionCompleted != null)
                    onRequestPublishActionCompleted.onSuccess(loginResult);
            }

            @Override
            public void onCancel() {
                if (onRequestPublishActionCompleted != null)
                    onRequestPublishActionCompleted.onCancel();
            }

            @Override
            public void onError(FacebookException e) {
                if (onRequestPublishActionCompleted != null)
                    onRequestPublishActionCompleted.onError(e);
            }
        });
    }

    public void setOnRequestPublishActionCompleted(OnRequestPublishActionCompleted onRequestPublishActionCompleted) {
        this.onRequestPublishActionCompleted = onRequestPublishActionCompleted;
    }

    public interface OnRequestPublishActionCompleted {
        void onSuccess(LoginResult loginResult);

        void onCancel();

        void onError(FacebookException e);
    }
}
