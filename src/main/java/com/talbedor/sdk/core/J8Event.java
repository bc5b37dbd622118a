/*
 * Collects a name, string attributes and an optional user, application context and session id,
 * then serialises them with device data into one JSONObject in toJson(). The creation time is
 * taken once, when the object is built, not when it is serialised. Attribute writes and the read
 * in toJson() lock the same map, so attributes can be added from one thread while another
 * serialises.
 */
package com.talbedor.sdk.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One analytics event: a name with string attributes. J8Client adds the user and context, the
 * tracker attaches the session; toJson() is what gets cached and uploaded.
 */
public class J8Event {

    private final String name;
    /**
     * Insertion-ordered, so the JSON keeps the order in which attributes were added; adding a key
     * twice keeps its first position with the last value.
     */
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final long timestamp = System.currentTimeMillis();
    private J8User user;
    private Context context;
    private String sessionId;

    public J8Event(String name) {
        this.name = name;
    }

    public J8Event addAttribute(String key, String value) {
        synchronized (attributes) {
            attributes.put(key, value);
        }
        return this;
    }

    public boolean isValid() {
        return name != null && name.length() > 0;
    }

    public void setUser(J8User user) {
        this.user = user;
    }

    public void setContext(Context context) {
        // Keeps the application context rather than the given one, so a stored event does not hold
        // on to an activity.
        this.context = context == null ? null : context.getApplicationContext();
    }

    /**
     * Takes the id of the listener's current session.
     */
    void attach(ForegroundListener listener) {
        this.sessionId = listener == null ? null : listener.getSessionId();
    }

    /**
     * @return {"name", "timestamp" (ms since epoch), "attributes": {key: value}, "user_id"?,
     *         "session_id"?, "app"?: {"package", "version"}, "device": {"os", "os_version",
     *         "model"}}, or null if it can't be built
     */
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("name", name);
            json.put("timestamp", timestamp);
            JSONObject attributesJson = new JSONObject();
            synchronized (attributes) {
                for (Map.Entry<String, String> entry : attributes.entrySet()) {
                    // A null name would make JSONObject.put throw JSONException and lose the whole
                    // event, so such entries are skipped.
                    if (entry.getKey() == null) {
                        continue;
                    }
                    // JSONObject.put with a null value removes the key, so JSONObject.NULL keeps
                    // the key and writes null.
                    attributesJson.put(entry.getKey(), entry.getValue() == null ? JSONObject.NULL : entry.getValue());
                }
            }
            json.put("attributes", attributesJson);
            if (user != null && user.getUserId() != null) {
                json.put("user_id", user.getUserId());
            }
            if (sessionId != null) {
                json.put("session_id", sessionId);
            }
            if (context != null) {
                JSONObject app = new JSONObject();
                app.put("package", context.getPackageName());
                // A failed version lookup leaves "app" with only its package instead of failing
                // the event.
                try {
                    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    if (info.versionName != null) {
                        app.put("version", info.versionName);
                    }
                } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                    // The version is optional.
                }
                json.put("app", app);
            }
            JSONObject device = new JSONObject();
            device.put("os", "android");
            device.put("os_version", Build.VERSION.RELEASE);
            device.put("model", Build.MODEL);
            json.put("device", device);
            return json;
        } catch (JSONException e) {
            // Callers get null, not an exception, and must check for it.
            J8Logger.log("Could not build event: " + e.getMessage(), 2);
            return null;
        }
    }
}
