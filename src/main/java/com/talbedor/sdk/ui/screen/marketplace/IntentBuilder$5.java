package com.talbedor.sdk.ui.screen.marketplace;

import com.talbedor.sdk.R;

/**
 * Shows the first page of the list
 */
final class IntentBuilder$5 extends ResultCallback<ProductItemResult> {

    final IntentBuilder outer;

    IntentBuilder$5(IntentBuilder intentBuilder) {
        this.outer = intentBuilder;
    }

    @Override
    public final void run() {
        // A null or empty first product page shows the placeholder; the grid is only built when
        // items exist.
        if (getResult() == null || getResult().getItems().size() <= 0) {
            this.outer.recyclerView.setVisibility(8);
            this.outer.progressBar.setVisibility(8);
            this.outer.placeholderText.setVisibility(0);
        } else {
            this.outer.recyclerView.setVisibility(0);
            this.outer.progressBar.setVisibility(8);
            this.outer.placeholderText.setVisibility(8);
            // Spacing is added before the adapter; the paged list starts from this page and asks
            // IntentBuilder$5$1 for later ones.
            this.outer.recyclerView.addItemDecoration(new GridSpacingDecoration(this.outer.getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offet)));
            this.outer.recyclerView.setAdapter(new PagedAdapter<>(new PagedList((AssetPageBase) getResult(), new IntentBuilder$5$1(this)), new IntentBuilder$5$2(this)));
        }
    }
}
