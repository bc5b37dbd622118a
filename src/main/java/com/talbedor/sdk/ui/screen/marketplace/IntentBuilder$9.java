package com.talbedor.sdk.ui.screen.marketplace;

import com.talbedor.sdk.R;

/**
 * Shows the first page of featured items
 */
final class IntentBuilder$9 extends ResultCallback<AssetListResult> {

    final IntentBuilder outer;

    IntentBuilder$9(IntentBuilder intentBuilder) {
        this.outer = intentBuilder;
    }

    @Override
    public final void run() {
        // A null or empty first featured page shows only the placeholder and returns early.
        if (getResult() == null || getResult().getItems().size() <= 0) {
            this.outer.recyclerView.setVisibility(8);
            this.outer.progressBar.setVisibility(8);
            this.outer.placeholderText.setVisibility(0);
            return;
        }
        this.outer.recyclerView.setVisibility(0);
        this.outer.progressBar.setVisibility(8);
        this.outer.placeholderText.setVisibility(8);
        // Spacing is added before the adapter; the paged list is seeded with this page and asks
        // IntentBuilder$9$1 for later ones.
        this.outer.recyclerView.addItemDecoration(new GridSpacingDecoration(this.outer.getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offet)));
        this.outer.recyclerView.setAdapter(new PagedAdapter<>(new PagedList((AssetPageBase) getResult(), new IntentBuilder$9$1(this)), new IntentBuilder$9$2(this)));
    }
}
