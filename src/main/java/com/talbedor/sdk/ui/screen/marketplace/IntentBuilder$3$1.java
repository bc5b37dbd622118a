package com.talbedor.sdk.ui.screen.marketplace;

import java.io.IOException;

import org.json.JSONException;

/**
 * Loads the next page of items
 */
final class IntentBuilder$3$1 implements PageSource<AssetItem> {

    private IntentBuilder$3 callback;

    IntentBuilder$3$1(IntentBuilder$3 intentBuilder$3) {
        this.callback = intentBuilder$3;
    }

    @Override
    public final AssetPageBase getPage(int pageNumber) {
        return fetchPage(pageNumber);
    }

    /**
     * Fetches a banner page for categoryId and keeps its item part; I/O or JSON failures leave the
     * result null.
     */
    private AssetListResult fetchPage(int pageNumber) {
        AssetListResult result = null;
        try {
            result = this.callback.outer.itemsLoader.loadBannerPage(this.callback.outer.categoryId, pageNumber).getItemResult();
        } catch (IOException | JSONException e) {
        }
        return result;
    }
}
