/*
 * Callbacks that the web view's message handlers invoke on the hosting screen.
 */
package com.talbedor.sdk.ui.widget.webview;

public interface WebViewListener {
	void returnResult();
	void closeActivity();
	void returnCancelled();
	void hideProgress();
	void updateTitle(final String title);
}
