package com.talbedor.sdk.ui.screen.marketplace;

import java.io.IOException;

import org.json.JSONException;

/**
 * Loads next several items
 */
final class IntentBuilder$5$1 implements PageSource<MarketplaceVideoAsset> {

    private IntentBuilder$5 callback;

    IntentBuilder$5$1(IntentBuilder$5 intentBuilder$5) {
        this.callback = intentBuilder$5;
    }

    @Override
    public final AssetPageBase getPage(int pageNumber) {
        return fetchPage(pageNumber);
    }

    /**
     * Uses the same promo call as list type 302 but keeps its product part; I/O or JSON failures
     * give null.
     */
    private ProductItemResult fetchPage(int pageNumber) {
        ProductItemResult result = null;
        try {
            result = this.callback.outer.itemsLoader.loadPromoPage(this.callback.outer.categoryId, pageNumber).getProductResult();
        } catch (IOException | JSONException e) {
        }
        return result;
    }
}
