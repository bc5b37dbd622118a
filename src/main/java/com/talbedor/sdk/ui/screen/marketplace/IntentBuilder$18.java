package com.talbedor.sdk.ui.screen.marketplace;

import com.talbedor.sdk.R;

/**
 * Shows the first promo items for given section
 */
final class IntentBuilder$18 extends ResultCallback<PromoItemResult> {

    final IntentBuilder outer;

    IntentBuilder$18(IntentBuilder intentBuilder) {
        this.outer = intentBuilder;
    }

    @Override
    public final void run() {
        // A null or empty promo result shows the placeholder; the grid appears only when at least
        // one entry exists.
        if (getResult() == null || getResult().getItems().size() <= 0) {
            this.outer.recyclerView.setVisibility(8);
            this.outer.progressBar.setVisibility(8);
            this.outer.placeholderText.setVisibility(0);
        } else {
            this.outer.recyclerView.setVisibility(0);
            this.outer.progressBar.setVisibility(8);
            this.outer.placeholderText.setVisibility(8);
            // Spacing is added before the adapter; the paged list starts from this promo result
            // and asks IntentBuilder$18$1 for later pages.
            this.outer.recyclerView.addItemDecoration(new GridSpacingDecoration(this.outer.getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offet)));
            this.outer.recyclerView.setAdapter(new PagedAdapter<>(new PagedList((AssetPageBase) getResult(), new IntentBuilder$18$1(this)), new IntentBuilder$18$2(this)));
        }
    }
}
