package com.talbedor.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the identified user in SharedPreferences, so it outlives the process.
 */
final class UserStore {

    private static final String PREFS_NAME = "j8_user_store";
    private static final String KEY_USER = "user";

    private final SharedPreferences preferences;

    UserStore(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    void save(J8User user) {
        try {
            preferences.edit().putString(KEY_USER, user.toJson().toString()).apply();
        } catch (JSONException e) {
            J8Logger.log("Could not save user: " + e.getMessage(), 2);
        }
    }

    /**
     * @return the saved user, or an anonymous user (empty id) when none was saved; callers such
     *         as J8WebView read the id without a null check
     */
    J8User load() {
        String saved = preferences.getString(KEY_USER, null);
        if (saved != null) {
            try {
                return J8User.fromJson(new JSONObject(saved));
            } catch (JSONException e) {
                J8Logger.log("Could not read saved user: " + e.getMessage(), 2);
            }
        }
        return new J8User("");
    }
}
