package com.talbedor.sdk.ui.screen.marketplace;

import java.io.IOException;

import org.json.JSONException;

/**
 * Loads the next page of items for the list
 */
final class IntentBuilder$7$1 implements PageSource<AssetItem> {

    private IntentBuilder$7 callback;

    IntentBuilder$7$1(IntentBuilder$7 intentBuilder$7) {
        this.callback = intentBuilder$7;
    }

    @Override
    public final AssetPageBase getPage(int pageNumber) {
        return fetchPage(pageNumber);
    }

    /**
     * Fetches a further category page for categoryId; I/O or JSON failures return null instead of
     * throwing.
     */
    private AssetListResult fetchPage(int pageNumber) {
        AssetListResult result = null;
        try {
            result = this.callback.outer.itemsLoader.loadCategoryPage(this.callback.outer.categoryId, pageNumber);
        } catch (IOException | JSONException e) {
        }
        return result;
    }
}
