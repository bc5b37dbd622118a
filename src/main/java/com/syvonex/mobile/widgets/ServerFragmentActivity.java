/*
 * Builds Volley JSON requests for activities and hands their outcomes to two abstract callbacks,
 * onResponseServer and onErrorResponseServer, which each subclass implements. A caller first
 * builds a request with request(...) and then passes it to startFetch, which adds it to the queue
 * kept by PlatoonApplication. Headers are built only when Volley asks for them, so the carrier
 * codes are read from TelephonyManager at send time rather than at build time.
 */
package com.syvonex.mobile.widgets;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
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

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ServerFragmentActivity extends FragmentActivity {

    /**
     * Both codes stay 0 until a non-empty network operator is read. They persist across requests,
     * so an empty operator string later reuses the last values.
     */
    int carrierMCC = 0, carrierMNC = 0;


    /**
     * The map becomes the JSON request body; apiToken is only sent when isHaveToken is true.
     */
    public JsonObjectRequest request(int method, String serverName, HashMap<String, String> parameter, final boolean isHaveToken, final String apiToken) {
        JsonObjectRequest b = new JsonObjectRequest(method, serverName, new JSONObject(parameter),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        onResponseServer(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        onErrorResponseServer(error);
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Collect carrier codes
                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                // The operator is a numeric string such as "310260": the first three digits give
                // MCC 310 and the rest give MNC 260.
                String carrierNumericOperator = tm.getNetworkOperator();
                if (!carrierNumericOperator.isEmpty()) {
                    carrierMCC = Integer.parseInt(carrierNumericOperator.substring(0, 3));
                    carrierMNC = Integer.parseInt(carrierNumericOperator.substring(3));
                }

                HashMap<String, String> header = new HashMap<>();
                header.put("Accept", "application/json");
                header.put("X-App-Platform", "android");
                header.put("X-App-Version", "1.0.6");
                header.put("X-Language", "language");
                header.put("X-Carrier-MCC", String.valueOf(carrierMCC));
                header.put("X-Carrier-MNC", String.valueOf(carrierMNC));

                if (isHaveToken) {
                    header.put("X-Authorization", apiToken);
                }

                return header;
            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                Response<JSONObject> callback;
                try {
                    // The body is decoded with the charset taken from the response headers. A bad
                    // charset or bad JSON becomes a ParseError, which Volley routes to
                    // onErrorResponseServer.
                    String jsonString = new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers));
                    callback = Response
                            .success(new JSONObject(jsonString),
                                    HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    callback = Response.error(new ParseError(e));
                } catch (JSONException je) {
                    callback = Response.error(new ParseError(je));
                }
                return callback;
            }
        };
        return b;
    }

    public abstract void onResponseServer(JSONObject jsonResponse);

    /**
     * Nothing is sent until the request is queued here.
     */
    public void startFetch(Request r) {
        PlatoonApplication.getInstance().addToRequestQueue(r);
    }

    public abstract void onErrorResponseServer(VolleyError t);

}
