package com.talbedor.sdk.ui.screen.marketplace;

import java.io.IOException;

import org.json.JSONException;

/**
 * Loads the next page of items for the featured list
 */
final class IntentBuilder$9$1 implements PageSource<AssetItem> {

    private IntentBuilder$9 callback;

    IntentBuilder$9$1(IntentBuilder$9 intentBuilder$9) {
        this.callback = intentBuilder$9;
    }

    @Override
    public final AssetPageBase getPage(int pageNumber) {
        return fetchPage(pageNumber);
    }

    /**
     * Fetches a further featured page for categoryId; I/O or JSON failures return null instead of
     * throwing.
     */
    private AssetListResult fetchPage(int pageNumber) {
        AssetListResult result = null;
        try {
            result = this.callback.outer.itemsLoader.loadFeaturedPage(this.callback.outer.categoryId, pageNumber);
        } catch (IOException | JSONException e) {
        }
        return result;
    }
}
