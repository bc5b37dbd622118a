/*
 * Loads a numbered page of AssetItem results from the fragment's repository so the list can page.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import java.io.IOException;

import org.json.JSONException;

final class AssetPageSource implements PageSource<AssetItem> {

    private MarketplaceFragment fragment;

    AssetPageSource(MarketplaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public AssetPageBase<AssetItem> getPage(int index) {
        AssetPageBase<AssetItem> page;
        try {
            page = fragment.repository.loadPage(index);
        } catch (IOException | JSONException e) {
            // IO and JSON failures become a null page, but any other exception still propagates.
            page = null;
        }
        return page;
    }
}
