package com.talbedor.sdk.ui.screen.marketplace;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Initializes view to show within RecyclerView
 */
final class IntentBuilder$12$2 implements ItemViewFactory {

    private IntentBuilder$12 callback;

    IntentBuilder$12$2(IntentBuilder$12 intentBuilder$12) {
        this.callback = intentBuilder$12;
    }

    @Override
    public final RelativeLayout createView(ViewGroup parent) {
        return new MarketplaceAssetItemView(parent.getContext());
    }

    /**
     * Each view gets its AssetItem plus the fragment's action uri; items must be AssetItem or the
     * cast throws.
     */
    @Override
    public final void bindView(View view, Object item) {
        ((MarketplaceAssetItemView) view).bind((AssetItem) item, this.callback.outer.uri);
    }
}
