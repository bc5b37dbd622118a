/*
 * Holds a user id that cannot change, plus an optional gender and birthday, and turns them into
 * JSON and back. toJson writes only the fields that are set, and fromJson sets only the keys that
 * are present. A user with no gender or birthday therefore keeps those fields null after a round
 * trip.
 */
package com.talbedor.sdk.core;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/**
 * The user events are sent for: an id, and optionally gender and birthday.
 */
public class J8User {

    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_BIRTHDAY = "birthday";

    private final String userId;
    private String gender;
    private Date birthday;

    public J8User(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    /**
     * @return the user as {"user_id", "gender"?, "birthday"? (ms since epoch)}
     */
    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(KEY_USER_ID, userId);
        if (gender != null) {
            json.put(KEY_GENDER, gender);
        }
        if (birthday != null) {
            // Stored as milliseconds since the epoch; fromJson rebuilds the Date from that number.
            json.put(KEY_BIRTHDAY, birthday.getTime());
        }
        return json;
    }

    static J8User fromJson(JSONObject json) {
        // A missing user_id gives an empty id rather than null.
        J8User user = new J8User(json.optString(KEY_USER_ID, ""));
        if (json.has(KEY_GENDER)) {
            user.gender = json.optString(KEY_GENDER);
        }
        if (json.has(KEY_BIRTHDAY)) {
            user.birthday = new Date(json.optLong(KEY_BIRTHDAY));
        }
        return user;
    }
}
