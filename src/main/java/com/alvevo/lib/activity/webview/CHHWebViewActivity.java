/*
 * Shows one web page, carried as a parcelable item in the launching intent, in a web view that
 * stays hidden behind a progress bar until loading ends. onCreate reads the item before calling
 * the base class's onCreate, then builds the controller, finds the views, starts the load and
 * styles the action bar. The controller's web view client calls back into the page state methods,
 * which swap visibility between the web view and the progress bar.
 */
package com.alvevo.lib.activity.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.alvevo.lib.R;
import com.alvevo.lib.base.BaseSwipeBackActivity;
import com.alvevo.lib.entity.WebViewItem;
import com.alvevo.lib.util.NavigationUtil;

public class CHHWebViewActivity extends BaseSwipeBackActivity {
  public static final String EXTRA_WEBVIEW_ITEM = "web-view-item";

  protected WebView webView;
  protected ProgressBar progressBarWebView;

  protected WebViewItem webViewItem;
  protected CHHWebViewController controller;

  public static void startActivity(Activity activity, WebViewItem webViewItem) {
    Intent intent = new Intent(activity, CHHWebViewActivity.class);
    intent.putExtra(EXTRA_WEBVIEW_ITEM, webViewItem);
    NavigationUtil.transitionRightToLeft(activity, intent);
  }

  private void initActionBar() {
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_action_bar_lib));
    }
  }

  @Override
  protected String generateActionBarTitle() {
    return webViewItem.getTitle().toUpperCase();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // generateActionBarTitle and initWebView both dereference webViewItem, so the intent must
    // carry this extra.
    if (getIntent().getExtras().getParcelable(EXTRA_WEBVIEW_ITEM) != null) {
      webViewItem = getIntent().getExtras().getParcelable(EXTRA_WEBVIEW_ITEM);
    }
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_webview_lib);
    controller = new CHHWebViewController(this);
    initView();
    initWebView();
    initActionBar();
  }

  protected void initView() {
    webView = (WebView) findViewById(R.id.webview_lib);
    progressBarWebView = (ProgressBar) findViewById(R.id.progress_bar_webview_lib);
  }

  protected void initWebView() {
    // The web view is hidden behind the progress bar before the load begins; the client set next
    // shows it again when the page finishes.
    pageStartToLoad();
    webView.loadUrl(webViewItem.getUrl());
    webView.setWebViewClient(controller.webViewClient);
    webView.clearCache(true);
    webView.clearHistory();
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
  }

  protected void pageStartToLoad() {
    webView.setVisibility(View.GONE);
    progressBarWebView.setVisibility(View.VISIBLE);
  }

  /**
   * A failed load keeps the loading state, with the web view hidden and the progress bar still
   * shown.
   */
  protected void pageFailToLoad() {
    webView.setVisibility(View.GONE);
    progressBarWebView.setVisibility(View.VISIBLE);
  }

  protected void pageSuccessToLoad() {
    webView.setVisibility(View.VISIBLE);
    progressBarWebView.setVisibility(View.GONE);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The action bar's home button closes this screen and consumes the event; any other item
      // goes to the base class.
      case android.R.id.home:
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }
}
