package com.talbedor.sdk.ui.screen.marketplace;

import com.talbedor.sdk.R;

/**
 * Shows the first page of section items
 */
final class IntentBuilder$16 extends ResultCallback<AssetListResult> {

    final IntentBuilder outer;

    IntentBuilder$16(IntentBuilder intentBuilder) {
        this.outer = intentBuilder;
    }

    @Override
    public final void run() {
        // A null or empty first section page shows the placeholder; otherwise the list becomes
        // visible and the spinner is hidden.
        if (getResult() == null || getResult().getItems().size() <= 0) {
            this.outer.recyclerView.setVisibility(8);
            this.outer.progressBar.setVisibility(8);
            this.outer.placeholderText.setVisibility(0);
        } else {
            this.outer.recyclerView.setVisibility(0);
            this.outer.progressBar.setVisibility(8);
            this.outer.placeholderText.setVisibility(8);
            // Spacing is added before the adapter; the paged list starts from this result and
            // pulls later section pages from IntentBuilder$16$1.
            this.outer.recyclerView.addItemDecoration(new GridSpacingDecoration(this.outer.getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offet)));
            this.outer.recyclerView.setAdapter(new PagedAdapter<>(new PagedList((AssetPageBase) getResult(), new IntentBuilder$16$1(this)), new IntentBuilder$16$2(this)));
        }
    }
}
