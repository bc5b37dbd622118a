package com.talbedor.sdk.ui.screen.marketplace;

import java.io.IOException;

import org.json.JSONException;

/**
 * Loads the next page of section items
 */
final class IntentBuilder$16$1 implements PageSource<AssetItem> {

    private IntentBuilder$16 callback;

    IntentBuilder$16$1(IntentBuilder$16 intentBuilder$16) {
        this.callback = intentBuilder$16;
    }

    @Override
    public final AssetPageBase<AssetItem> getPage(int pageNumber) {
        AssetListResult result;
        try {
            result = this.callback.outer.itemsLoader.loadSectionPage(this.callback.outer.categoryId, pageNumber).getAssetResult();
        } catch (IOException | JSONException e) {
            result = null;
        }
        return result;
    }
}
