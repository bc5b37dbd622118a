package com.talbedor.sdk.ui.widget.webview;

import org.json.JSONException;
import org.json.JSONObject;

final class J8WebView$1 implements JsHandler
{
	private static final byte[] data = {82, 60, -66, -11, 11, -11, 8, 7};
	private  J8WebView view;
	
	J8WebView$1(final J8WebView jet8Screen)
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
