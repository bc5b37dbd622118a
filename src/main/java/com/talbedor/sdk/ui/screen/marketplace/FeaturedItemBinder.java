/*
 * Makes the featured list rows: each row is a new MarketplaceSectionView, filled from one
 * CategoryRow and the host's asset URI.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.view.ViewGroup;

final class FeaturedItemBinder implements ItemViewFactory<MarketplaceSectionView, CategoryRow> {

    FeaturedItemBinder(FeaturedFragment2 fragment) { this.fragment = fragment; }

    private FeaturedFragment2 fragment;

    @Override
    public MarketplaceSectionView createView(ViewGroup parent) {
        return new MarketplaceSectionView(parent.getContext());
    }

    @Override
    public void bindView(MarketplaceSectionView view, CategoryRow category) {
        // The host is read at bind time, so onAttach must already have set it.
        view.bind(category, fragment.host.getAssetUri());
    }

}
