/*
 * Fetches later pages of the vertical asset list from the fragment's repository at a given offset.
 * I/O and JSON failures are swallowed and come back as a null page.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import java.io.IOException;

import org.json.JSONException;

final class AssetItemLoader implements PageSource<MarketplaceVideoAsset> {

    AssetItemLoader(AssetManagerVerticalFragment fragment) { this.fragment = fragment; }

    private AssetManagerVerticalFragment fragment;

    @Override
    public AssetPageBase<MarketplaceVideoAsset> getPage(int offset) {
        AssetPageBase<MarketplaceVideoAsset> page = null;
        try {
            page = fragment.repository.loadProductPage(offset);
        } catch (IOException | JSONException e) {
            // a page that fails to load is reported as missing
        }
        // Still null when loadProductPage threw, so the caller cannot tell a failed page from an
        // absent one.
        return page;
    }
}
