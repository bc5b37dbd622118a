package com.talbedor.sdk.ui.widget.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Two-way link between a J8WebView page and the app.
 * Page to app: the page calls {@code J8Bridge.postMessage(JSON.stringify({handler: name, data: ...}))};
 * the handler registered under that name gets data (objects and arrays as JSON text, other values
 * as text, none as "") on the UI thread. Messages with an unknown name, or that are not such an
 * object, go whole to the default handler.
 * App to page: call(js) evaluates a script in the page.
 */
final class JsBridge {

	/** Name of the object the page sees. */
	static final String INTERFACE_NAME = "J8Bridge";
	static final String KEY_HANDLER = "handler";
	static final String KEY_DATA = "data";

	public final Map<String, JsHandler> handlers = new HashMap<>();

	private final Activity activity;
	private final J8WebView webView;
	private final JsHandler defaultHandler;

	@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
	JsBridge(final Activity activity, final J8WebView webView, final JsHandler defaultHandler) {
		this.activity = activity;
		this.webView = webView;
		this.defaultHandler = defaultHandler;
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(new Receiver(), INTERFACE_NAME);
	}

	/**
	 * Evaluates js in the page, on the UI thread.
	 */
	public void call(final String js) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (Build.VERSION.SDK_INT >= 19) {
					webView.evaluateJavascript(js, null);
				} else {
					webView.loadUrl("javascript:" + js);
				}
			}
		});
	}

	void dispatch(final String message) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				JsHandler handler = null;
				String body = message;
				try {
					final JSONObject json = new JSONObject(message);
					handler = handlers.get(json.optString(KEY_HANDLER, ""));
					final Object data = json.opt(KEY_DATA);
					if (handler != null) {
						body = data == null || data == JSONObject.NULL ? "" : data.toString();
					}
				} catch (JSONException e) {
					// Not a bridge message: the default handler gets it as it came.
				}
				if (handler == null) {
					handler = defaultHandler;
				}
				if (handler != null) {
					handler.handle(body);
				}
			}
		});
	}

	/** The object exposed to the page; its calls arrive on a WebView thread. */
	final class Receiver {
		@JavascriptInterface
		public void postMessage(final String message) {
			dispatch(message == null ? "" : message);
		}
	}
}
