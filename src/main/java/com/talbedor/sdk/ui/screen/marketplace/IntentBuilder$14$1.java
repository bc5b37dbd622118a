package com.talbedor.sdk.ui.screen.marketplace;

import java.io.IOException;

import org.json.JSONException;

/**
 * Loads the next page of items to show
 */
final class IntentBuilder$14$1 implements PageSource<AssetItem> {

    private IntentBuilder$14 callback;

    IntentBuilder$14$1(IntentBuilder$14 outer) {
        this.callback = outer;
    }

    @Override
    public final AssetPageBase<AssetItem> getPage(int pageNumber) {
        AssetListResult result;
        try {
            result = this.callback.outer.itemsLoader.loadPage(pageNumber);
        } catch (IOException | JSONException e) {
            result = null;
        }
        return result;
    }
}
