/*
 * Runs the Tumblr OAuth sign-in screen: it reads the consumer key, secret and callback URL from
 * resources, sets up a JavaScript-enabled WebView, and hands page navigation to the controller's
 * WebView client. The controller later stores the access token and secret through saveAccessToken
 * and saveAccessSecret in the "tumblr_oauth" preferences. Then it calls finish, which reads both
 * back and returns them to the caller as result extras. The controller and its WebView client read
 * the package-visible fields set here, so those fields must be filled in onCreate before the
 * controller's callbacks run.
 */
package com.alvevo.lib.activity.tumblr;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.alvevo.lib.R;
import com.alvevo.lib.base.BaseSwipeBackActivity;

public class CHHTumblrLoginActivity extends BaseSwipeBackActivity<CHHTumblrLoginController> {
    private static final String TAG = "TumblrLogin";
    public static final String PREF_ACCESS_TOKEN = "access_token";
    public static final String PREF_ACCESS_SECRET = "access_secret";
    public static final String OAUTH_VERIFIER = "oauth_verifier";
    public static final String EXTRA_ACCESS_TOKEN = "extra-access-token";
    public static final String EXTRA_ACCESS_SECRET = "extra-access-secret";

    public static final String PREFERENCE_NAME = "tumblr_oauth";
    private SharedPreferences prefs;

    String tumblrConsumerKey;
    String tumblrConsumerSecret;

    ProgressBar progressBar;
    WebView tumblrLoginWebView;
    String tumblrCallbackUrl;

    /**
     * The caller receives the token and secret in onActivityResult under this request code, with
     * RESULT_OK only when both were stored.
     */
    public static void startActivity(Activity activity, int tumblrRequestCode) {
        Intent intent = new Intent(activity, CHHTumblrLoginActivity.class);
        activity.startActivityForResult(intent, tumblrRequestCode);
    }

    @Override
    protected String generateActionBarTitle() {
        return getString(R.string.title_tumblr_login);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A token already in preferences means a previous sign-in finished, so finish is requested
        // at once and returns the stored credentials.
        if (isConnected()) {
            finish();
        }

        setContentView(R.layout.activity_tumblr_login);

        // Mode 0 is private mode; the other helpers reopen the same file by name rather than using
        // this field.
        prefs = getSharedPreferences(PREFERENCE_NAME, 0);

        tumblrConsumerKey = getResources().getString(R.string.tumblr_customer_key_lib);
        tumblrConsumerSecret = getResources().getString(R.string.tumblr_customer_secret_lib);
        tumblrCallbackUrl = getResources().getString(R.string.tumblr_callback_url_lib);

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        tumblrLoginWebView = (WebView) findViewById(R.id.webview_tumblr_login);
        // The Tumblr authorization page loaded into this view needs JavaScript to work.
        tumblrLoginWebView.getSettings().setJavaScriptEnabled(true);

        CHHTumblrLoginController controller = getController();
        // The client watches for the callback URL and passes it to the controller, which exchanges
        // the verifier for an access token.
        tumblrLoginWebView.setWebViewClient(controller.tumblrWebViewClient);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = false;

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                consumed = true;
                break;
            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }

        return consumed;
    }

    private boolean isConnected() {
        // Only the token is checked, so a stored token without a secret still counts as connected.
        return getSharedPreferences(PREFERENCE_NAME, 0).getString(PREF_ACCESS_TOKEN, null) != null;
    }

    protected void saveAccessToken(String token) {
        SharedPreferences.Editor editor = getSharedPreferences(PREFERENCE_NAME, 0).edit();
        editor.putString(PREF_ACCESS_TOKEN, token);
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so
        // finish still sees the token right after this call.
        editor.apply();
    }

    private String getAccessToken() {
        return getSharedPreferences(PREFERENCE_NAME, 0).getString(PREF_ACCESS_TOKEN, null);
    }

    protected void saveAccessSecret(String secret) {
        SharedPreferences.Editor editor = getSharedPreferences(PREFERENCE_NAME, 0).edit();
        editor.putString(PREF_ACCESS_SECRET, secret);
        // commit writes synchronously; the controller calls this just before finish, which then
        // reads the secret back.
        editor.commit();
    }

    private String getAccessSecret() {
        return getSharedPreferences(PREFERENCE_NAME, 0).getString(PREF_ACCESS_SECRET, null);
    }

    @Override
    public void finish() {
        final String accessToken = getAccessToken();
        final String accessSecret = getAccessSecret();
        // If either value is missing, for example when the user backs out before signing in, no
        // result is set, so the caller gets the default RESULT_CANCELED.
        if (accessToken != null && accessSecret != null) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_ACCESS_TOKEN, accessToken);
            intent.putExtra(EXTRA_ACCESS_SECRET, accessSecret);
            setResult(Activity.RESULT_OK, intent);
        }

        super.finish();
    }
}
