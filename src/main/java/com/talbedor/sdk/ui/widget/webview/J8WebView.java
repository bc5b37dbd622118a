/*
 * Extends WebView so that every page load carries identity headers. These headers are built once
 * at construction from the J8Client singleton: user id, app id, token, and a hex digest of those
 * values joined with fixed decoded text. setupBridge is also reached through setWebViewListener
 * and startJ8. It installs a JsBridge whose named handlers turn page messages into WebViewListener
 * callbacks or screen and intent launches. call and loadPage need that bridge, so one of those
 * three methods must run first. startJ8 picks one of two start URLs from the configured
 * environment.
 */
package com.talbedor.sdk.ui.widget.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8Logger;
import com.talbedor.sdk.ui.screen.J8WebViewActivity;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class J8WebView extends WebView implements JsHandler {

	/**
	 * Never reassigned here, so every expression that masks it yields a constant key.
	 */
	private static int seed = 175;
	/**
	 * Shared table of signed deltas read by decode; each decoded string is a run of consecutive
	 * entries, and call sites also take single entries as key arguments.
	 */
	private static final byte[] data = {89, -37, -65, -15, -13, 21, -13, -2, -6, 19, -15, 53, -3, 19, -19, 1, -1, 18, -14,
			-54, -1, 1, -28, 27, -29, 29, 0, 5, -5, 15, -60, -10, -1, 1, -43, 29, 27, 15, -71, 40, 30, -14, 13, 9, 3, 4,
			-14, 2, -3, -11, 52, -2, 2, 5, -3, 12, 0, -4, 3, -57, -11, 0, 55, 6, 13, -20, 13, -68, 60, -5, 15, -60, -10,
			59, 6, -64, 65, 2, -3, -9, 3, 3, -7, 1, -5, 1, -23, 19, 21, -13, -2, -6, 19, -11, 6, -1, -37, 43, -15, 8, 6,
			-5, 15, -60, -1, -14, -25, 11, -43, 20, 47, 0, -67, 28, 27, -11, -7, -20, 5, 3, 1, 19, -2, 2, 4, 13, -17,
			-1, -68, 77, -8, 14, 0, -18, 6, -2, -69, 70, 12, -3, -2, -77, 74, -9, 21, -21, 18, -16, 15, -9, 7, 4, -58,
			-26, -11, 11, -8, -7, -43, 20, 52, -1, -12, 7, 3, -9, 17, -25, 19, -11, 6, -1, -43, 29, 27, 15, -71, 38, 22,
			-2, 7, -13, 19, 1, -3, -13, 12, 0, -4, -54, -11, 0, 55, 6, 13, -20, 13, -68, 52, 3, 15, -19, -51, 60, -5,
			15, -60, -10, 59, 6, -64, 65, 2, -3, -9, 3, 3, -7};

	/**
	 * Package-private so the nested handlers read it when a message arrives; a listener set after
	 * setupBridge still gets callbacks, and while it is null those handlers do nothing.
	 */
	WebViewListener listener;
	/**
	 * Defaults sent with every load; filled only in setup, so values read from J8Client then are
	 * not refreshed later.
	 */
	private final HashMap headers = new HashMap();
	/**
	 * Null until setupBridge runs; call, and so loadPage, dereference it.
	 */
	private JsBridge bridge;

	public J8WebView(final Context context) {
		super(context);
		setup();
	}

	public J8WebView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		setup();
	}

	public J8WebView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		setup();
	}

	// Rebuilds an obfuscated string from the encoded table: each next char adds the next table byte.
	private static String decode(final short lengthKey, final byte startKey, final int offsetKey) {
		// lengthKey must be below 34 so the array has at least one slot; for example, lengthKey 24
		// gives a 10-char result.
		final byte[] result = new byte[34 - lengthKey];
		final int last = result.length - 1;
		int value = 116 - startKey;
		// With offsetKey 152 this starts at entry 34, and a 10-char result reads entries 34
		// through 42, since the first char needs no delta.
		int index = 186 - offsetKey;
		int pos = 0;
		while (true) {
			// The cast keeps the low 8 bits, so running sums outside the byte range wrap.
			result[pos] = (byte) value;
			if (pos == last) {
				break;
			}
			value += data[index];
			pos++;
			index++;
		}
		// The hibyte-0 constructor maps each byte to the char with its unsigned value, 0 to 255;
		// intern returns one shared instance for equal results.
		return new String(result, 0).intern();
	}

	/**
	 * Runs from every constructor, so J8Client must already hold a user, app id and token before
	 * this view is created.
	 */
	private void setup() {
		final J8Client client = J8Client.getInstance();
		final String userId = client.user().getUserId();
		final String appId = client.getAppId();
		final String token = client.getToken();

		headers.put(decode((short) 24, data[113], 152), userId);
		headers.put(decode((byte) -data[153], data[113], (short) (data[129] + 1)), appId);
		headers.put(decode(data[9], data[113], (short) data[113]), token);
		// The fourth header is a digest over a fixed prefix, appId, token and userId in that
		// order; both separators come from identical decode arguments, so they are the same text.
		headers.put(decode(data[9], data[113], (short) data[131]),
				hexDigest(decode(data[25], (byte) -data[31], (short) ((byte) -data[31] | 0x94)) +
						appId +
						decode((byte) (seed & 0x71), data[137], (short) seed) +
						token +
						decode((byte) (seed & 0x71), data[137], (short) seed) +
						userId));

		// The cache paths below are made by plain string concatenation onto this app-specific
		// external directory.
		final File dbDir = getContext().getExternalFilesDir(decode(data[40], (byte) -data[31], 85));

		final WebSettings settings = getSettings();
		settings.setDomStorageEnabled(true);
		settings.setDatabaseEnabled(true);

		final String databasePath = dbDir + decode(data[113], (byte) -data[136], (short) (seed & 0x3d8));
		settings.setAppCachePath(databasePath);
		settings.setAllowFileAccess(true);
		settings.setAppCacheEnabled(true);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		// The database path is set only on API levels below 19.
		if (Build.VERSION.SDK_INT < 19)
			settings.setDatabasePath(dbDir + decode((short) 24, (byte) -data[136], (short) seed));
	}

	/**
	 * Hashes the string's bytes, taken in the decoded charset, with the decoded algorithm and
	 * returns lowercase hex, two chars per hash byte; any failure, such as an unknown algorithm
	 * name, becomes a RuntimeException that escapes the constructor.
	 */
	private static String hexDigest(final String digest)
	{
		try
		{
			final byte[] hash = MessageDigest.getInstance(decode(data[23], (byte) (seed & 0x71), (short) -data[38]))
					.digest(digest.getBytes(decode(data[25], (byte) (data[25] + 2), 82)));

			final StringBuilder sb = new StringBuilder();
			for (byte value : hash) {
				// Masking with 0xff turns the signed byte into 0 to 255, so -1 prints ff; values
				// below 16 give one digit, so 10 prints a and is padded to 0a.
				final String hex = Integer.toHexString(0xff & value);
				if (hex.length() == 1) sb.append('0');
				sb.append(hex);
			}

			return sb.toString();
		}
		catch(final Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final void loadUrl(final String url) {
		// Sends only the default headers.
		super.loadUrl(url, headers);
	}

	@Override
	public final void loadUrl(final String url, final Map<String, String> additionalHttpHeaders) {
		// Copies the defaults so the shared map stays unchanged; putAll runs after, so a caller
		// header with the same key replaces the default for this load only.
		final HashMap merged = new HashMap(headers);
		if (additionalHttpHeaders != null)
			merged.putAll(additionalHttpHeaders);
		super.loadUrl(url, merged);
	}

	public final void setListener(final WebViewListener listener) {
		this.listener = listener;
	}

	// Connects the page's messages to the given activity (the caller passes itself).
	public final void setWebViewListener(final Activity activity) {
		// Only builds the bridge; callbacks reach a WebViewListener only after setListener.
		setupBridge(activity);
	}

	// Runs the page's function of that name, if the page has one.
	public final void loadPage(final String page) {
		// quote wraps the name in double quotes and escapes quotes and backslashes, so page show
		// yields window["show"](), and a missing function is skipped rather than throwing in the
		// page.
		final String name = org.json.JSONObject.quote(page);
		call("if (typeof window[" + name + "] === 'function') { window[" + name + "](); }");
	}

	public final void setupBridge(final Activity activity) {
		// Each call replaces the previous bridge and its handler map; this view is passed both as
		// the WebView and as the JsHandler whose handle method is below.
		bridge = new JsBridge(activity, this, this);

		// Six handlers keyed by decoded message names; the open handler also keeps the activity
		// that launches screens and intents.
		bridge.handlers.put(decode(data[25], data[26], (short) (data[26] | 0x20)), new TitleHandler(this));
		bridge.handlers.put(decode((byte) -data[153], data[63], (short) (data[63] | 0xb0)), new OpenHandler(this, activity));
		bridge.handlers.put(decode(data[25], data[166], (short) (seed & 0x3df)), new ResultHandler(this));
		bridge.handlers.put(decode((byte) (data[40] + 1), data[45], 154), new CloseHandler(this));
		bridge.handlers.put(decode((byte) -data[106], data[45], (short) (data[45] | 0xa2)), new CancelHandler(this));
		bridge.handlers.put(decode(data[29], data[55], 103), new ProgressHandler(this));
	}

	public final void startJ8(final Activity activity) {
		setupBridge(activity);

		final J8Client client = J8Client.getInstance();
		String url;
        // When the environment equals the decoded name the selector is 1, so the default branch
        // picks the second URL; any other value, case 0, picks the first.
        switch (client.getClientConfiguration().getEnvironment().equals(decode(data[40], data[45], (short) (seed & 0x3db))) ? 1:0)
        {
            case 0:
                url = decode(data[15], data[55], (short) data[26]);
                break;
            default:
                url = decode(data[27], data[55], (short) (seed & 0x3c3));
                break;
        }
        // Goes through the one-argument loadUrl, so the default headers are attached.
        loadUrl(url);
	}

	/**
	 * Throws NullPointerException if no bridge has been set up yet.
	 */
	public final void call(final String js) {
		bridge.call(js);
	}

	@Override
	public final void handle(final String body) {
		// Logs the raw body at INFO and shows it in a short toast on the view's context.
		J8Logger.log(decode(data[26], (byte) (data[26] | 0x22), (short) data[76]) + body, Log.INFO);
		Toast.makeText(getContext(), body, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Reads one title field from a JSON message and passes it to updateTitle; no listener, a
	 * missing field or bad JSON all end without a callback, the last after printing the stack
	 * trace.
	 */
	static final class TitleHandler implements JsHandler
	{
		private static final byte[] data = {82, 60, -66, -11, 11, -11, 8, 7};
		private  J8WebView view;

		TitleHandler(final J8WebView jet8Screen)
	    {
	        this.view = jet8Screen;
	    }

		@Override
		public final void handle(final String body)
	    {
	        String title;
	        final WebViewListener listener = this.view.listener;
	        if (listener == null)
	            return;
	        try {
	            final JSONObject json = new JSONObject(body);
	            if (!json.has(decode().intern())) {
	                return;
	            }

	            title = json.getString(decode().intern());
	            this.view.listener.updateTitle(title);
	            return;
	        }
	        catch (JSONException e) {
	            e.printStackTrace();
	        }
	    }

		// Rebuilds an obfuscated string: each next char subtracts the next table byte.
		private static String decode()
	    {
	        // Always five chars, starting at 116 with entries 4 through 7 subtracted in turn, so
	        // entries 0 to 3 are not read here.
	        final byte[] array = new byte[5];
	        int value = 116;
	        int index = 4;
	        array[0] = (byte) value;
	        for (int pos = 1; pos < 5; pos++) {
	            value -= data[index];
	            index++;
	            array[pos] = (byte) value;
	        }
	        return new String(array, 0);
	    }
	}

	/**
	 * Opens a URL from a JSON message, either in J8WebViewActivity or as an external intent,
	 * depending on whether it starts with a decoded prefix; JSON and URL parse errors are printed
	 * and the message is dropped.
	 */
	static final class OpenHandler implements JsHandler
	{
		private Activity activity;
		private J8WebView view;

		private static final byte[] data = {63, -99, -56, -84, 2, -1, 7, -6, 6, 0, 20, -55, -5, 64, 11, 17, 5, 1, -6, 16, -3, -2, 18, -5, 19, 2, -1, 0, -49, 64, 10, 11, -10, 14, 11, -65, 56, 7, 22, -6, 11, 4, -59, 45, -8, 1, 23};

		OpenHandler(J8WebView jet8Screen, Activity activity2)
	    {
	        this.view = jet8Screen;
	        this.activity = activity2;
	    }

		@Override
		public final void handle(final String body)
	    {
	        String url;
	        try
	        {
	            final JSONObject json = new JSONObject(body);
	            if (!json.has(decode(data[46], data[22], data[9])))
	                return;
	            url = json.getString(decode(data[46], data[22], data[9]));

	            // URLs without the prefix are opened inside the SDK screen
	            if (!url.startsWith(decode(data[38], data[6], (byte) (data[33] - 1))))
	            {
	                String title;
	                // A missing title field becomes an empty string.
	                switch (json.has(decode(data[38], data[19], (byte) -data[44]))?0:1)
	                {
	                    case 1:
	                        title = "";
	                        break;
	                    default:
	                        title = json.getString(decode(data[38], data[19], (byte) -data[44]));
	                        break;
	                }

	                // Only when the current activity is already a J8WebViewActivity are the title
	                // and an optional third field passed on; from any other activity, just the URL
	                // is sent.
	                switch (this.activity instanceof J8WebViewActivity? 1:0)
	                {
	                    case 1:
	                        if (json.has(decode((byte) (data[38] - 1), data[41], data[17])))
	                        {
	                            J8WebViewActivity.start(this.activity, title, url, json.getString(decode((byte) (data[38] - 1), data[41], data[17])));
	                            return;
	                        }
	                        J8WebViewActivity.start(this.activity, title, url);
	                        return;
	                    default:
	                        J8WebViewActivity.start(this.activity, url);
	                        return;
	                }
	            }
	            try
	            {
	                // new URL throws MalformedURLException for an unknown protocol or bad syntax,
	                // caught below.
	                final URL urll = new URL(url);
	                String host = urll.getHost();
	                // A host containing the decoded text is ignored and nothing opens.
	                if (host.contains(decode(data[24], (byte) (data[33] - 1), data[14])))
	                    return;
	                final Intent intent = new Intent(decode(data[9], data[9], data[10]), Uri.parse(url));
	                // A null resolveActivity maps to 86 and returns, so startActivity runs only
	                // when some app can take the intent, which avoids ActivityNotFoundException.
	                switch (intent.resolveActivity(this.activity.getPackageManager()) != null ?90 :86)
	                {
	                    case 86:
	                        return;
	                    default:
	                        this.activity.startActivity(intent);
	                }

	            }
	            catch (final MalformedURLException e)
	            {
	                e.printStackTrace();
	            }
	            return;
	        }
	        catch (JSONException e)
	        {
	            e.printStackTrace();
	        }
	    }

		// Rebuilds an obfuscated string: each next char adds the next table byte minus 5.
		private static String decode(final byte lengthKey, final byte offsetKey, final int valueKey)
	    {
	        // lengthKey must be below 26, since the first char is written before the length check
	        // and an empty array would fail there.
	        final byte[] array = new byte[26 - lengthKey];
	        int index = 22 - offsetKey;
	        int value = 117 - valueKey;
	        int pos = 0;
	        while (true)
	        {
	            array[pos] = (byte) value;
	            ++pos;
	            if (pos == array.length)
	                break;
	            value = value + data[index] - 5;
	            ++index;
	        }
	        return new String(array, 0).intern();
	    }
	}

	/**
	 * Ignores the body and calls returnResult when a listener is set; the three handlers below
	 * follow the same pattern with their own callback.
	 */
	static final class ResultHandler implements JsHandler
	{
		private  J8WebView view;

	    ResultHandler(final J8WebView jet8Screen)
	    {
	        this.view = jet8Screen;
	    }

		@Override
		public final void handle(final String body)
	    {
	        if (this.view.listener != null)
	            this.view.listener.returnResult();
	    }
	}

	/**
	 * Forwards to closeActivity; the view itself closes nothing.
	 */
	static final class CloseHandler implements JsHandler
	{
		private  J8WebView view;

	    CloseHandler(final J8WebView jet8Screen)
	    {
	        this.view = jet8Screen;
	    }

		@Override
		public final void handle(final String body)
	    {
	        if (this.view.listener != null)
	            this.view.listener.closeActivity();
	    }
	}

	/**
	 * Forwards to returnCancelled, a separate callback from the result handler's.
	 */
	static final class CancelHandler implements JsHandler
	{
		private  J8WebView view;

	    CancelHandler(final J8WebView jet8Screen)
	    {
	        this.view = jet8Screen;
	    }

		@Override
		public final void handle(final String body)
	    {
	        if (this.view.listener != null)
	            this.view.listener.returnCancelled();
	    }
	}

	/**
	 * Ignores the body; hideProgress fires for each message, repeats included.
	 */
	static final class ProgressHandler implements JsHandler
	{
		private  J8WebView view;

	    ProgressHandler(final J8WebView jet8Screen)
	    {
	        this.view = jet8Screen;
	    }

		@Override
		public final void handle(final String body)
	    {
	        if (this.view.listener != null)
	            this.view.listener.hideProgress();
	    }
	}
}
