/*
 * Base fragment that builds Volley JSON requests for its subclasses. Each request body is the
 * params map as JSON, and every request carries app, language, carrier and screen-density headers
 * plus an optional token. Results go to onResponseServer or onErrorResponseServer. Subclasses
 * build a request with request and queue it on the application's shared queue with startFetch.
 */
package com.syvonex.mobile.widgets;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.syvonex.mobile.PlatoonApplication;
import com.syvonex.mobile.utils.UiUtil;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ServerFragment extends Fragment {

	/**
	 * Carrier codes shared by all requests from this fragment; they keep the last parsed values
	 * and stay 0 until an operator string is non-empty.
	 */
	int carrierMCC = 0;
	int carrierMNC = 0;

	public JsonObjectRequest request(int method, String url, final HashMap<String, String> params, final boolean hasToken,
			final String token) {

		return new JsonObjectRequest(method, url, new JSONObject(params), new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				onResponseServer(response);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				onErrorResponseServer(error);
			}
		}) {
			// Volley calls this when it sends the request. The fragment must still be attached
			// then, because both the telephony lookup and the density lookup go through
			// getActivity().
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {

				// Network operator is MCC (first 3 digits) followed by MNC
				String networkOperator = ((TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE))
						.getNetworkOperator();
				// The operator string is the MCC's three digits followed by the MNC, so "310260"
				// gives MCC 310 and MNC 260; an empty string leaves the previous values.
				if (!networkOperator.isEmpty()) {
					carrierMCC = Integer.parseInt(networkOperator.substring(0, 3));
					carrierMNC = Integer.parseInt(networkOperator.substring(3));
				}

				HashMap<String, String> headers = new HashMap<String, String>();
				headers.put("Accept", "application/json");
				headers.put("X-App-Platform", "android");
				headers.put("X-App-Version", "1.0.6");
				// The language header is read from the same params map that forms the body, so
				// callers put a "language" entry there.
				headers.put("X-Language", params.get("language"));
				headers.put("X-Carrier-MCC", String.valueOf(carrierMCC));
				headers.put("X-Carrier-MNC", String.valueOf(carrierMNC));
				headers.put("X-Device-Density", String.valueOf(UiUtil.getMatricsScreen(getActivity()).density));

				// The token header is added only when hasToken is true.
				if (hasToken) {
					headers.put("X-Authorization", token);
				}

				return headers;
			}

			@Override
			protected Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
				Response<JSONObject> result = null;
				try {

					// Decodes the body with the charset named in the response headers. An
					// unsupported charset or invalid JSON becomes a ParseError, which Volley
					// delivers to onErrorResponseServer.
					String utf8String = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
					result = Response.success(new JSONObject(utf8String), HttpHeaderParser.parseCacheHeaders(networkResponse));

				} catch (UnsupportedEncodingException e) {
					result = Response.error(new ParseError(e));
				} catch (JSONException je) {
					result = Response.error(new ParseError(je));
				}
				return result;
			}
		};
	}

	/**
	 * Nothing is sent until a request is queued here; calling request alone only builds it.
	 */
	public void startFetch(Request request) {
		PlatoonApplication.getInstance().addToRequestQueue(request);
	}

	public abstract void onErrorResponseServer(VolleyError error);

	public abstract void onResponseServer(JSONObject response);
}
