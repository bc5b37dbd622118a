package com.talbedor.sdk.ui.screen.marketplace;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * The last results of the lists of one asset type and filter set, by key, kept in the app's
 * preferences so that a restarted screen shows them before its reload ends. A value is stored as
 * its class and JSON text and read back through the class's (String) constructor.
 */
final class ResultCache {

    private final SharedPreferences preferences;

    ResultCache(Context context, int assetType, int[] filters) {
        preferences = context.getSharedPreferences("jet_8_marketplace_" + assetType + "_"
                + Arrays.toString(filters), Context.MODE_PRIVATE);
    }

    boolean contains(int key) {
        return preferences.contains(key + "_json");
    }

    Object get(int key) {
        try {
            return Class.forName(preferences.getString(key + "_class", null))
                    .getDeclaredConstructor(String.class).newInstance(preferences.getString(key + "_json", null));
        } catch (Exception e) {
            return null;
        }
    }

    void put(int key, Object value) {
        preferences.edit().putString(key + "_class", value.getClass().getName())
                .putString(key + "_json", ((JSONObject) value).toString()).apply();
    }
}
