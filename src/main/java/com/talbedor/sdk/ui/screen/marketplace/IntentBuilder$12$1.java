package com.talbedor.sdk.ui.screen.marketplace;

import java.io.IOException;

import org.json.JSONException;

/**
 * Loads the next page of search results
 */
final class IntentBuilder$12$1 implements PageSource<AssetItem> {

    private IntentBuilder$12 callback;

    IntentBuilder$12$1(IntentBuilder$12 intentBuilder$12) {
        this.callback = intentBuilder$12;
    }

    @Override
    public final AssetPageBase<AssetItem> getPage(int pageNumber) {
        AssetListResult result;
        try {
            result = this.callback.outer.itemsLoader.loadSearchPage(this.callback.outer.searchKey, pageNumber);
        } catch (IOException | JSONException e) {
            result = null;
        }
        return result;
    }
}
