/*
 * Gives the event cache two static steps: canUpload() decides whether sending is worth trying now,
 * and upload() POSTs one JSON payload to a URL and reports whether it succeeded. upload() does not
 * throw for I/O or runtime failures; it logs them and returns false, so a false result stands for
 * every kind of failure.
 */
package com.talbedor.sdk.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends cached events to the event host.
 */
final class EventUploader {

    static final String SESSION_HEADER = "X-Jet8-Session-Id";
    private static final int TIMEOUT_MS = 15000;

    /**
     * @return true when an event host is configured and the device has a connected network
     */
    static boolean canUpload(Context context, J8ClientConfiguration configuration) {
        // Each missing piece, from context and configuration to host, connectivity service and a
        // connected active network, gives false rather than an exception.
        if (context == null || configuration == null) {
            return false;
        }
        String base = configuration.getBaseEnvironmentURL();
        if (base == null || base.length() == 0) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * POSTs the payload as JSON with the session header.
     * @return true when the host answered 2xx
     */
    static boolean upload(String url, JSONObject payload) {
        HttpURLConnection connection = null;
        try {
            // Serialised up front so its exact byte length can set the streaming length below.
            byte[] body = payload.toString().getBytes(StandardCharsets.UTF_8);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            // Sends the body with a Content-Length of body.length instead of buffering it inside
            // the connection.
            connection.setFixedLengthStreamingMode(body.length);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Accept", "application/json");
            String sessionId = J8Client.getJ8SessionId();
            // The header is left out when the client has no session id.
            if (sessionId != null) {
                connection.setRequestProperty(SESSION_HEADER, sessionId);
            }
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            int code = connection.getResponseCode();
            // HttpURLConnection throws from getInputStream for codes of 400 and up, so their body
            // comes from the error stream, which may be null.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in != null) {
                byte[] buffer = new byte[1024];
                while (in.read(buffer) != -1) {
                    // Read to the end so the connection can be reused.
                }
                in.close();
            }
            // Only 2xx counts as success; e.g. 204 returns true, while 304 or 500 return false.
            if (code < 200 || code >= 300) {
                J8Logger.log("Event upload answered " + code, 2);
                return false;
            }
            return true;
        } catch (IOException | RuntimeException e) {
            J8Logger.log("Event upload failed: " + e, 2);
            return false;
        } finally {
            // Released on every path, including failures after the connection was opened.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
