package com.talbedor.sdk.ui.screen.marketplace;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Initializes item view for recycler view
 */
final class IntentBuilder$5$2 implements ItemViewFactory {

    private IntentBuilder$5 callback;

    IntentBuilder$5$2(IntentBuilder$5 intentBuilder$5) {
        this.callback = intentBuilder$5;
    }

    @Override
    public final RelativeLayout createView(ViewGroup parent) {
        return new MarketplaceAssetItemView(parent.getContext());
    }

    /**
     * Entries are MarketplaceVideoAsset, so they are bound through bindVideoAsset together with
     * the action uri.
     */
    @Override
    public final void bindView(View view, Object item) {
        ((MarketplaceAssetItemView) view).bindVideoAsset((MarketplaceVideoAsset) item, this.callback.outer.uri);
    }
}
