/*
 * A JsonPage whose item hook turns each entry of the items array into an AssetItem.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import org.json.JSONException;

/**
 * A page of assets.
 */
final class AssetListResult extends JsonPage<AssetItem> {

    AssetListResult(String json) throws JSONException {
        super(json);
    }

    @Override
    AssetItem item(String json) throws JSONException {
        return new AssetItem(json);
    }
}
