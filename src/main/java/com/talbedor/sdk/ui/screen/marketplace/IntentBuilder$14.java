package com.talbedor.sdk.ui.screen.marketplace;

import com.talbedor.sdk.R;

/**
 * Shows the first page of the asset list
 */
final class IntentBuilder$14 extends ResultCallback<AssetListResult> {

    final IntentBuilder outer;

    IntentBuilder$14(IntentBuilder intentBuilder) {
        this.outer = intentBuilder;
    }

    @Override
    public final void run() {
        // A null or empty first page shows only the placeholder and returns before any adapter is
        // set.
        if (getResult() == null || getResult().getItems().size() <= 0) {
            this.outer.recyclerView.setVisibility(8);
            this.outer.progressBar.setVisibility(8);
            this.outer.placeholderText.setVisibility(0);
            return;
        }
        this.outer.recyclerView.setVisibility(0);
        this.outer.progressBar.setVisibility(8);
        this.outer.placeholderText.setVisibility(8);
        // Spacing is added first; the paged list is seeded with this result and asks
        // IntentBuilder$14$1 for the following pages.
        this.outer.recyclerView.addItemDecoration(new GridSpacingDecoration(this.outer.getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offet)));
        this.outer.recyclerView.setAdapter(new PagedAdapter<>(new PagedList((AssetPageBase) getResult(), new IntentBuilder$14$1(this)), new IntentBuilder$14$2(this)));
    }
}
