/*
 * Makes the cells of the vertical asset grid: each cell is a new MarketplaceAssetItemView, filled
 * from one MarketplaceVideoAsset and the host's asset URI.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.view.ViewGroup;

final class AssetItemBinder implements ItemViewFactory<MarketplaceAssetItemView, MarketplaceVideoAsset> {

    AssetItemBinder(AssetManagerVerticalFragment fragment) { this.fragment = fragment; }

    private AssetManagerVerticalFragment fragment;

    @Override
    public MarketplaceAssetItemView createView(ViewGroup parent) {
        return new MarketplaceAssetItemView(parent.getContext());
    }

    @Override
    public void bindView(MarketplaceAssetItemView view, MarketplaceVideoAsset asset) {
        // The host is read on every bind, not at construction, so it must already have been set by
        // the fragment's onAttach.
        view.bind(asset, fragment.host.getAssetUri());
    }

}
