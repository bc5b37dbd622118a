package com.talbedor.sdk.ui.screen.marketplace;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A video collection: {"id", "name", "thumbnail"}; its id opens its list of assets.
 */
final class MarketplaceVideoAsset extends JSONObject implements CategoryInfo {

    MarketplaceVideoAsset(String json) throws JSONException {
        super(json);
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
