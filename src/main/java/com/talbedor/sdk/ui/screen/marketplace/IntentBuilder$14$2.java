package com.talbedor.sdk.ui.screen.marketplace;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Initializes item view component
 */
final class IntentBuilder$14$2 implements ItemViewFactory {

    private IntentBuilder$14 callback;

    IntentBuilder$14$2(IntentBuilder$14 outer) {
        this.callback = outer;
    }

    @Override
    public final RelativeLayout createView(ViewGroup parent) {
        return new MarketplaceAssetItemView(parent.getContext());
    }

    /**
     * Binds an AssetItem with the fragment's action uri; any other item type fails the cast.
     */
    @Override
    public final void bindView(View view, Object item) {
        ((MarketplaceAssetItemView) view).bind((AssetItem) item, this.callback.outer.uri);
    }
}
