package com.talbedor.sdk.ui.screen.marketplace;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Initializes item view for recycler view
 */
final class IntentBuilder$3$2 implements ItemViewFactory {

    private IntentBuilder$3 callback;

    IntentBuilder$3$2(IntentBuilder$3 intentBuilder$3) {
        this.callback = intentBuilder$3;
    }

    @Override
    public final RelativeLayout createView(ViewGroup parent) {
        return new MarketplaceAssetItemView(parent.getContext());
    }

    /**
     * Binds an AssetItem with the fragment's action uri; other item types fail the cast.
     */
    @Override
    public final void bindView(View view, Object item) {
        ((MarketplaceAssetItemView) view).bind((AssetItem) item, this.callback.outer.uri);
    }
}
