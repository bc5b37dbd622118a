/*
 * Runs the login screen's actions. The Facebook or Twitter SDK returns a provider token, and
 * socialLogin exchanges it on the server for a user and a session token. onLoggedIn then stores
 * them, sends the push id and replaces the screen with the splash. Each callback looks the
 * activity up again through getActivity, because it may be gone by the time an answer arrives.
 * Provider errors are shown as a message, and server errors go through the ResponseCallback base
 * and hide the loading image.
 */
package com.syvonex.mobile.activities.login;

import android.content.Intent;
import android.view.View;

import com.alvevo.lib.util.NavigationUtil;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.syvonex.mobile.R;
import com.syvonex.mobile.activities.splash.SplashActivity;
import com.syvonex.mobile.activities.support.WebViewActivity;
import com.syvonex.mobile.base.BaseActivityController;
import com.syvonex.mobile.models.User;
import com.syvonex.mobile.models.UserImpl;
import com.syvonex.mobile.preferences.PreferenceManager;
import com.syvonex.mobile.rest.AppRestController;
import com.syvonex.mobile.rest.ResponseCallback;
import com.syvonex.mobile.utils.StringUtil;
import com.syvonex.mobile.utils.Util;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.util.Arrays;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Signs the user in with Facebook or Twitter, exchanges the provider's token for a session on the
 * server, stores the user and opens the splash.
 */
public class LoginController extends BaseActivityController<LoginActivity> {

    /**
     * Sent to the server as the provider name and stored with the user data.
     */
    static final String FACEBOOK = "facebook";
    static final String TWITTER = "twitter";

    public LoginController(LoginActivity activity) {
        super(activity);
    }

    /**
     * Runs on the UI thread. A logged-in start has no layout, so there is nothing to bind.
     */
    @Override protected void onPostCreate() {
        super.onPostCreate();
        LoginActivity activity = getActivity();
        // Only the Facebook button is checked; the Twitter button and terms link are taken to be
        // present whenever it is.
        if (activity == null || activity.mBtnFacebook == null) {
            return;
        }
        activity.mBtnFacebook.setOnClickListener(view -> loginFacebook());
        activity.mBtnTwitter.setOnClickListener(view -> loginTwitter());
        activity.mTvTermOfUse.setOnClickListener(view -> openTermsOfUse());
    }

    void openTermsOfUse() {
        LoginActivity activity = getActivity();
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("extra-html-type", WebViewActivity.HtmlFile.ToU);
        NavigationUtil.transitionRightToLeft(activity, intent);
    }

    void loginFacebook() {
        LoginActivity activity = getActivity();
        // Registered before the login starts, so the result that comes back through the activity's
        // callback manager reaches it; a cancel does nothing.
        LoginManager.getInstance().registerCallback(activity.getCallbackManager(), new FacebookCallback<LoginResult>() {
            @Override public void onSuccess(LoginResult loginResult) {
                getActivity().loggedFacebook();
                socialLogin(FACEBOOK, loginResult.getAccessToken().getToken());
            }

            @Override public void onCancel() {
            }

            @Override public void onError(FacebookException error) {
                getActivity().showMessage(error.getMessage());
            }
        });
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    void loginTwitter() {
        new TwitterAuthClient().authorize(getActivity(), new TwitterAuthClient.Callback() {
            @Override public void success(String token) {
                getActivity().loggedTwitter();
                socialLogin(TWITTER, token);
            }

            @Override public void failure(Exception error) {
                getActivity().showMessage(error.getMessage());
            }
        });
    }

    void socialLogin(String provider, String token) {
        AppRestController.getInstance().getAppRestService().socialLogin(provider, token,
                new ResponseCallback<UserImpl>(getContext()) {
                    @Override public void success(UserImpl userImpl, Response response) {
                        onLoggedIn(provider, userImpl);
                    }

                    @Override public void failure(RetrofitError error) {
                        // The base handling runs first; hiding the loading image then lets the
                        // user try again.
                        super.failure(error);
                        LoginActivity activity = getActivity();
                        if (activity != null) {
                            activity.loadingImage.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Stores the session, hands the push id to the server and opens the splash.
     */
    void onLoggedIn(String provider, UserImpl userImpl) {
        LoginActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        User user = userImpl.getUser();
        // The session token is set on the user before it is stored as the logged user, so the
        // stored user carries it.
        user.setToken(userImpl.getToken());
        PreferenceManager preferences = PreferenceManager.getInstance();
        preferences.setUserData(activity, user.getName(), userImpl.getToken(), user.getAvatar(), userImpl.getToken(), provider, true);
        preferences.setLoggedUser(activity, user);

        String gcmId = preferences.getGCMId(activity);
        // The push id is sent only when one has been stored. Its callback gets no context and only
        // logs success.
        if (StringUtil.isNotEmpty(gcmId)) {
            AppRestController.getInstance().getAppRestService().pushToken("android", gcmId,
                    new ResponseCallback<UserImpl>(null) {
                        @Override public void success(UserImpl pushed, Response response) {
                            Util.log("push token sent");
                        }
                    });
        }

        // The splash is started before this screen finishes; the transition set right after finish
        // uses base_slide_down_in for the entering screen and none for the leaving one.
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
        activity.overridePendingTransition(R.anim.base_slide_down_in, 0);
    }
}
