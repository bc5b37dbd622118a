package com.talbedor.sdk.ui.screen.marketplace;

import com.talbedor.sdk.R;

/**
 * Shows the first asset items for certain category
 */
final class IntentBuilder$7 extends ResultCallback<AssetListResult> {

    final IntentBuilder outer;

    IntentBuilder$7(IntentBuilder intentBuilder) {
        this.outer = intentBuilder;
    }

    @Override
    public final void run() {
        // A null or empty first category page shows the placeholder; otherwise the list is shown
        // and the spinner hidden.
        if (getResult() == null || getResult().getItems().size() <= 0) {
            this.outer.recyclerView.setVisibility(8);
            this.outer.progressBar.setVisibility(8);
            this.outer.placeholderText.setVisibility(0);
        } else {
            this.outer.recyclerView.setVisibility(0);
            this.outer.progressBar.setVisibility(8);
            this.outer.placeholderText.setVisibility(8);
            // Spacing is added before the adapter; the paged list starts from this page and pulls
            // later category pages from IntentBuilder$7$1.
            this.outer.recyclerView.addItemDecoration(new GridSpacingDecoration(this.outer.getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offet)));
            this.outer.recyclerView.setAdapter(new PagedAdapter<>(new PagedList((AssetPageBase) getResult(), new IntentBuilder$7$1(this)), new IntentBuilder$7$2(this)));
        }
    }
}
