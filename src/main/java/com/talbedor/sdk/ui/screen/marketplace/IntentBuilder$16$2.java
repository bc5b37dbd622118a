package com.talbedor.sdk.ui.screen.marketplace;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Method to init item view
 */
final class IntentBuilder$16$2 implements ItemViewFactory {

    private IntentBuilder$16 callback;

    IntentBuilder$16$2(IntentBuilder$16 intentBuilder$16) {
        this.callback = intentBuilder$16;
    }

    @Override
    public final RelativeLayout createView(ViewGroup parent) {
        return new MarketplaceAssetItemView(parent.getContext());
    }

    /**
     * Binds an AssetItem with the fragment's action uri; non-AssetItem entries fail the cast.
     */
    @Override
    public final void bindView(View view, Object item) {
        ((MarketplaceAssetItemView) view).bind((AssetItem) item, this.callback.outer.uri);
    }
}
