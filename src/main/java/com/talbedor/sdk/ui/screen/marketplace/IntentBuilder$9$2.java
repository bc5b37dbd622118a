package com.talbedor.sdk.ui.screen.marketplace;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Method to initialize product item
 */
final class IntentBuilder$9$2 implements ItemViewFactory {

    private IntentBuilder$9 callback;

    IntentBuilder$9$2(IntentBuilder$9 intentBuilder$9) {
        this.callback = intentBuilder$9;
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
