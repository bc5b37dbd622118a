/*
 * Wraps a parsed search-tag object as a CategoryInfo: the label serves as both name and display
 * name, the id as both category id and list type, and the color is always null.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A search tag: {"id", "label"}.
 */
final class MarketplaceGridItem extends JSONObject implements CategoryInfo {

    MarketplaceGridItem(String json) throws JSONException {
        super(json);
    }

    String getLabel() {
        return optString("label");
    }

    /** The id of the list the tag opens. */
    int getListType() {
        return getCategoryId();
    }

    @Override
    public int getCategoryId() {
        // optInt yields 0 when "id" is absent or not a number.
        return optInt("id");
    }

    @Override
    public String getName() {
        return getLabel();
    }

    @Override
    public String getDisplayName() {
        return getLabel();
    }

    @Override
    public String getColor() {
        return null;
    }
}
