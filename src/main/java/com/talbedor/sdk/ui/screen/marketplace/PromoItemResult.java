/*
 * Binds JsonPage to categories: the constructor hands the page text up, and item(String) builds
 * one JsonCategory per item's JSON text.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import org.json.JSONException;

/**
 * A page of asset categories.
 */
final class PromoItemResult extends JsonPage<JsonCategory> {

    PromoItemResult(String json) throws JSONException {
        super(json);
    }

    @Override
    JsonCategory item(String json) throws JSONException {
        return new JsonCategory(json);
    }
}
