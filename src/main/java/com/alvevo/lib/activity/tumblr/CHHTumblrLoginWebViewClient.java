/*
 * Connects WebView navigation to the Tumblr login flow: a URL containing the callback address is
 * intercepted and passed to the controller to finish the exchange. Page start and finish show and
 * hide the activity's progress bar.
 */
package com.alvevo.lib.activity.tumblr;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class CHHTumblrLoginWebViewClient extends WebViewClient {
    CHHTumblrLoginActivity activity;
    final CHHTumblrLoginController controller;

    CHHTumblrLoginWebViewClient(CHHTumblrLoginController controller) {
        super();
        this.controller = controller;
        // The activity is captured once; if it is null here, every callback below does nothing.
        this.activity = (CHHTumblrLoginActivity) controller.getActivity();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean shouldOverride = false;
        if (activity != null) {
            String callbackUrl = activity.tumblrCallbackUrl;
            if (url.contains(callbackUrl)) {
                Uri uri = Uri.parse(url);
                controller.saveAccessTokenAndFinish(uri);
                shouldOverride = true;
            }
        }
        return shouldOverride;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (activity != null) {
            activity.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (activity != null) {
            activity.progressBar.setVisibility(View.VISIBLE);
        }
    }
}
