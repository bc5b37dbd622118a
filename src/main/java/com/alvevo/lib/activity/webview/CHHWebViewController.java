/*
 * Supplies the web view client for CHHWebViewActivity, turning page-finished and load-error events
 * into the activity's success and failure display states through the activity passed to the base
 * controller.
 */
package com.alvevo.lib.activity.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvevo.lib.base.BaseActivityController;

public class CHHWebViewController extends

BaseActivityController<CHHWebViewActivity> {

  public CHHWebViewController(CHHWebViewActivity activity) {
    super(activity);
  }

  protected WebViewClient webViewClient =
      new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
          activity.pageSuccessToLoad();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
          activity.pageFailToLoad();
        }

      };


}
