// Replacement of com.a.a.a.r (obfuscated name of Volley's toolbox.JsonObjectRequest): the same
// request built on the obfuscated Request n, so it can be queued wherever n or the real Request is
// taken. The JSON object is sent as a UTF-8 body; the answer is parsed as a JSON object.
package com.a.a.a;

import com.a.a.k;
import com.a.a.m;
import com.a.a.n;
import com.a.a.s;
import com.a.a.t;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class r extends n<JSONObject> {

    private final String body;
    private final t<JSONObject> listener;

    public r(int method, String url, JSONObject jsonRequest, t<JSONObject> listener,
             s errorListener) {
        super(method, url, errorListener);
        this.body = jsonRequest == null ? null : jsonRequest.toString();
        this.listener = listener;
    }

    @Override
    protected com.a.a.r<JSONObject> parseNetworkResponse(k response) {
        try {
            String json = new String(response.b, h.a(response.c));
            return com.a.a.r.a(new JSONObject(json), h.a(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return com.a.a.r.a(new m(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }
}
