/*
 * Sends one JSON request through the application's shared Volley queue and reports the outcome to
 * one registered listener. The result is tagged with the caller's request code, so a single
 * listener can tell calls apart. Volley asks for headers while the request runs, and they are
 * built then: app, carrier, screen-density and, when requested, token values. The response body is
 * decoded with the charset named in the response headers. If no listener is set when the outcome
 * arrives, it is only logged.
 */
package com.syvonex.mobile.server;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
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

public class RequestAPI {

    /**
     * Both values start at 0 and are shared by every request from this instance. A request that
     * finds no operator code sends whatever was parsed last, or 0 if nothing ever was.
     */
    int carrierMCC = 0;
    int carrierMNC = 0;
    /**
     * This field is read when the response arrives, not when request() is called. A listener set
     * after request() still receives the result, as long as it is set before the response comes
     * back.
     */
    OnRequestAPIListener onRequestAPIListener;

    public void request(final Context context, final int requestCode, int method, String url, HashMap<String, String> params, final boolean hasToken, final String token) {

        JsonObjectRequest jsObjRequest;
        // The params map becomes the JSON request body.
        jsObjRequest = new JsonObjectRequest(method, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(onRequestAPIListener != null) {
                    onRequestAPIListener.onSuccess(requestCode, response);
                } else {
                    UiUtil.log("You have to implement OnRequestAPIListener");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(onRequestAPIListener != null) {
                    onRequestAPIListener.onError(requestCode, error);
                } else {
                    UiUtil.log("You have to implement OnRequestAPIListener");
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                // Carrier MCC/MNC from the network operator code
                TelephonyManager telephonyManager = ((TelephonyManager)
                        context.getSystemService(context.TELEPHONY_SERVICE));
                // The operator code is the MCC followed by the MNC. For example, "310260" parses
                // to MCC 310 and MNC 260, and "23415" parses to 234 and 15. Leading zeros are
                // lost, so "00101" becomes 1 and 1.
                String carrierCode = telephonyManager.getNetworkOperator();
                // An empty code, such as when the device is not registered on a network, leaves
                // the earlier values unchanged.
                if(!carrierCode.isEmpty()) {
                    int mcc = Integer.parseInt(carrierCode.substring(0,3));
                    int mnc = Integer.parseInt(carrierCode.substring(3));
                    carrierMCC = mcc;
                    carrierMNC = mnc;
                }

                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Accept", APIParam.HEADER_ACCEPT);
                headers.put("X-App-Platform", APIParam.HEADER_X_APP_PLATFORM);
                headers.put("X-App-Version", APIParam.HEADER_X_APP_VERSION);
                headers.put("X-Language", APIParam.HEADER_X_LANGUAGE);
                headers.put("X-Carrier-MCC", String.valueOf(carrierMCC));
                headers.put("X-Carrier-MNC", String.valueOf(carrierMNC));
                headers.put("X-Device-Density", String.valueOf(UiUtil.getMatricsScreen(context).density));
                // The token header is added only for calls that ask for it.
                if (hasToken) {
                    headers.put("X-Authorization", token);
                }
                return headers;
            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                    return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }
        };

        // The request is queued through the application instance; the outcome arrives later
        // through the listeners above.
        PlatoonApplication.getInstance().addToRequestQueue(jsObjRequest);
    }

    public interface OnRequestAPIListener {
        public void onSuccess(int requestCode, JSONObject response);
        public void onError(int requestCode, VolleyError error);
    }

    public void setOnRequestAPIListener(OnRequestAPIListener onRequestAPIListener) {
        this.onRequestAPIListener = onRequestAPIListener;
    }

}
