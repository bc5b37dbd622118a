/*
 * Creates MarketplaceAssetItemView rows and binds each AssetItem to one, with the asset URI taken
 * from the fragment's host.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

final class AssetItemViewFactory implements ItemViewFactory {

    private MarketplaceFragment fragment;

    AssetItemViewFactory(MarketplaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public RelativeLayout createView(ViewGroup parent) {
        return new MarketplaceAssetItemView(parent.getContext());
    }

    @Override
    public void bindView(View view, Object item) {
        ((MarketplaceAssetItemView) view).bind((AssetItem) item, fragment.host.getAssetUri());
    }
}
