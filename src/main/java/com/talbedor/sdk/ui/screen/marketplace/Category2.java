/*
 * Reads a category card from JSON and gives its id, name, thumbnail and colors to item tiles
 * through CategoryInfo.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A category card: {"id", "name", "text_color", "background_color", "thumbnail"}.
 */
final class Category2 extends JSONObject implements CategoryInfo {

    Category2(String json) throws JSONException {
        super(json);
    }

    /** The id of the list the card opens. */
    int getListType() {
        // The list a card opens is identified by the card's own id.
        return getCategoryId();
    }

    String getTextColor() {
        // A card without text_color shows black text; one without background_color gets white.
        return optString("text_color", "#000000");
    }

    String getBackgroundColor() {
        return optString("background_color", "#FFFFFF");
    }

    @Override
    public int getCategoryId() {
        return optInt("id");
    }

    @Override
    public String getName() {
        return optString("name");
    }

    @Override
    public String getDisplayName() {
        return getName();
    }

    @Override
    public String getColor() {
        return optString("thumbnail");
    }
}
