/*
 * Binds JsonPage to video assets: the constructor hands the page text up, and item(String) builds
 * one MarketplaceVideoAsset from an item's JSON text.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import org.json.JSONException;

/**
 * A page of video assets.
 */
final class ProductItemResult extends JsonPage<MarketplaceVideoAsset> {

    ProductItemResult(String json) throws JSONException {
        super(json);
    }

    @Override
    MarketplaceVideoAsset item(String json) throws JSONException {
        return new MarketplaceVideoAsset(json);
    }
}
