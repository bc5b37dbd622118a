package com.talbedor.sdk.ui.screen.marketplace;

import java.io.IOException;

import org.json.JSONException;

/**
 * Loads the next page of promo items
 */
final class IntentBuilder$18$1 implements PageSource<JsonCategory> {

    private IntentBuilder$18 callback;

    IntentBuilder$18$1(IntentBuilder$18 intentBuilder$18) {
        this.callback = intentBuilder$18;
    }

    @Override
    public final AssetPageBase getPage(int pageNumber) {
        return fetchPage(pageNumber);
    }

    /**
     * Fetches a promo page for categoryId and keeps only its promo part; I/O or JSON failures
     * leave the result null.
     */
    private PromoItemResult fetchPage(int pageNumber) {
        PromoItemResult result = null;
        try {
            result = this.callback.outer.itemsLoader.loadPromoPage(this.callback.outer.categoryId, pageNumber).getPromoResult();
        } catch (IOException | JSONException e) {
        }
        return result;
    }
}
