package com.talbedor.sdk.ui.screen.marketplace;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One asset that can be picked: {"id", "name", "thumbnail", "url"}.
 */
class AssetItem extends JSONObject implements CategoryInfo {

    AssetItem(String json) throws JSONException {
        super(json);
    }

    @Override
    public int getId() {
        return optInt("id");
    }

    /** The asset itself, returned to the host. */
    public String getUrl() {
        return optString("url");
    }

    @Override
    public int getCategoryId() {
        return getId();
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
