package com.talbedor.sdk.ui.widget.webview;

/**
 * Handles one message the page sends through the JsBridge; body is the message's data.
 */
public interface JsHandler {
	void handle(String body);
}
