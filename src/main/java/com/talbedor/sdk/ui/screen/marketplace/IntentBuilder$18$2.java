package com.talbedor.sdk.ui.screen.marketplace;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Inits item view for promo products
 */
final class IntentBuilder$18$2 implements ItemViewFactory {

    private IntentBuilder$18 callback;

    IntentBuilder$18$2(IntentBuilder$18 intentBuilder$18) {
        this.callback = intentBuilder$18;
    }

    @Override
    public final RelativeLayout createView(ViewGroup parent) {
        return new MarketplaceAssetItemView(parent.getContext());
    }

    /**
     * Promo entries are JsonCategory, so they go through bindCategory with the action uri rather
     * than bind.
     */
    @Override
    public final void bindView(View view, Object item) {
        ((MarketplaceAssetItemView) view).bindCategory((JsonCategory) item, this.callback.outer.uri);
    }
}
