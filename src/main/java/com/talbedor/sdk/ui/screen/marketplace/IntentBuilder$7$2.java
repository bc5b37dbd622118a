package com.talbedor.sdk.ui.screen.marketplace;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Item view
 */
final class IntentBuilder$7$2 implements ItemViewFactory {

    private IntentBuilder$7 callback;

    IntentBuilder$7$2(IntentBuilder$7 intentBuilder$7) {
        this.callback = intentBuilder$7;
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
