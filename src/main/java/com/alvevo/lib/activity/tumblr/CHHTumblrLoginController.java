/*
 * Drives the Tumblr OAuth 1.0a exchange with the Scribe library. When the controller is created,
 * it builds an OAuthService from the activity's key, secret and callback URL. It then runs
 * TumblrTask off the main thread to fetch a request token and authorization URL, which is loaded
 * into the activity's WebView. When the WebView client sees the callback URL,
 * saveAccessTokenAndFinish pulls out oauth_verifier and runs TumblrAccessTask. That task trades
 * the stored request token for an access token, saves its token and secret in the activity, and
 * finishes it. The requestToken field links the two tasks, so the first task must finish before
 * the callback is handled.
 */
package com.alvevo.lib.activity.tumblr;

import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebViewClient;

import com.alvevo.lib.base.NewBaseActivityController;

import org.scribe.builder.ServiceBuilder;
import org.scribe.builder.api.TumblrApi;
import org.scribe.exceptions.OAuthException;
import org.scribe.model.Token;
import org.scribe.model.Verifier;
import org.scribe.oauth.OAuthService;

public class CHHTumblrLoginController<T extends CHHTumblrLoginActivity> extends NewBaseActivityController<T> {
    /**
     * Null until onCreate runs with a live activity; both background tasks rely on it.
     */
    OAuthService oAuthService;
    /**
     * Written on TumblrTask's background thread and needed later as the request token for the
     * access exchange.
     */
    Token requestToken;
    String authURL;
    /**
     * The client is created along with the controller and takes its activity reference from this
     * controller at that moment.
     */
    protected WebViewClient tumblrWebViewClient = new CHHTumblrLoginWebViewClient(this);

    public CHHTumblrLoginController(T activity) {
        super(activity);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final CHHTumblrLoginActivity activity = getActivity();
        if (activity != null) {
            oAuthService = new ServiceBuilder()
                    .provider(TumblrApi.class)
                    .apiKey(activity.tumblrConsumerKey)
                    .apiSecret(activity.tumblrConsumerSecret)
                    .callback(activity.tumblrCallbackUrl)
                    .build();

            authenticate();
        }
    }

    private void authenticate() {
        final TumblrTask tumblrTask = new TumblrTask(this);
        tumblrTask.execute();
    }

    final void saveAccessTokenAndFinish(Uri uri) {
        final CHHTumblrLoginActivity activity = getActivity();
        if (activity != null) {
            // A callback URL without oauth_verifier is ignored, leaving the activity open on the
            // WebView.
            String oauth_verifier = uri.getQueryParameter(CHHTumblrLoginActivity.OAUTH_VERIFIER);
            if (oauth_verifier == null) {
                return;
            }
            Verifier verifier = new Verifier(oauth_verifier);

            // The verifier is only valid together with the request token it was issued for, so
            // both are passed in.
            new TumblrAccessTask(this, activity, verifier).execute(requestToken);
        }
    }

    private class TumblrTask extends AsyncTask<Void, Void, String> {

        final CHHTumblrLoginController controller;
        TumblrTask (CHHTumblrLoginController controller) {
            this.controller = controller;
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                controller.requestToken = controller.oAuthService.getRequestToken();
                controller.authURL = controller.oAuthService.getAuthorizationUrl(controller.requestToken);
            } catch (OAuthException e) {
                // On failure null is returned, so onPostExecute loads nothing and the WebView
                // stays blank.
                return null;
            }
            return controller.authURL;
        }

        @Override
        protected void onPostExecute(String url) {
            super.onPostExecute(url);
            // getActivity here is the enclosing controller's method, called on the main thread
            // after the network work is done.
            final CHHTumblrLoginActivity activity = getActivity();
            if (activity != null) {
                if (url != null) {
                    activity.tumblrLoginWebView.loadUrl(url);
                }
            }
        }
    }


    private class TumblrAccessTask extends AsyncTask<Token, Void, Token> {

        final CHHTumblrLoginController controller;
        private Verifier verifier;
        private CHHTumblrLoginActivity activity;

        public TumblrAccessTask (CHHTumblrLoginController controller, CHHTumblrLoginActivity activity, Verifier verifier) {
            this.controller = controller;
            this.activity = activity;
            this.verifier = verifier;
        }

        @Override
        protected Token doInBackground(Token... params) {
            // params[0] is the request token that was passed to execute; it is replaced by the
            // access token on success.
            Token accessToken = params[0];

            try {
                accessToken = controller.oAuthService.getAccessToken(accessToken, verifier);
            } catch (OAuthException e) {
                return null;
            }
            return accessToken;
        }

        @Override
        protected void onPostExecute(Token accessToken) {
            super.onPostExecute(accessToken);

            // A failed exchange yields null, so nothing is saved and the activity stays open.
            if (accessToken != null) {
                activity.saveAccessToken(accessToken.getToken());
                activity.saveAccessSecret(accessToken.getSecret());
                activity.finish();

            }
        }
    }
}
