package com.talbedor.sdk.ui.widget.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.talbedor.sdk.ui.screen.J8WebViewActivity;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

final class J8WebView$2 implements JsHandler
{
	private Activity activity;
	private J8WebView view;
	
	private static final byte[] data = {63, -99, -56, -84, 2, -1, 7, -6, 6, 0, 20, -55, -5, 64, 11, 17, 5, 1, -6, 16, -3, -2, 18, -5, 19, 2, -1, 0, -49, 64, 10, 11, -10, 14, 11, -65, 56, 7, 22, -6, 11, 4, -59, 45, -8, 1, 23};

	J8WebView$2(J8WebView jet8Screen, Activity activity2)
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
                switch (json.has(decode(data[38], data[19], (byte) -data[44]))?0:1)
                {
                    case 1:
                        title = "";
                        break;
                    default:
                        title = json.getString(decode(data[38], data[19], (byte) -data[44]));
                        break;
                }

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
                final URL urll = new URL(url);
                String host = urll.getHost();
                if (host.contains(decode(data[24], (byte) (data[33] - 1), data[14])))
                    return;
                final Intent intent = new Intent(decode(data[9], data[9], data[10]), Uri.parse(url));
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
