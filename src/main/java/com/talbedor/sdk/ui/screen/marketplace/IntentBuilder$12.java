package com.talbedor.sdk.ui.screen.marketplace;

import com.talbedor.sdk.R;

/**
 * Shows the loaded list on screen
 */
final class IntentBuilder$12 extends ResultCallback<AssetListResult> {

    final IntentBuilder outer;

    IntentBuilder$12(IntentBuilder intentBuilder) {
        this.outer = intentBuilder;
    }

    @Override
    public final void run() {
        // A null result or an empty first page both end in the placeholder; the grid is only built
        // when there is at least one item.
        if (getResult() == null || getResult().getItems().size() <= 0) {
            this.outer.recyclerView.setVisibility(8);
            this.outer.progressBar.setVisibility(8);
            this.outer.placeholderText.setVisibility(0);
        } else {
            this.outer.recyclerView.setVisibility(0);
            this.outer.progressBar.setVisibility(8);
            this.outer.placeholderText.setVisibility(8);
            // Spacing goes on before the adapter; the paged list starts from this first page and
            // asks IntentBuilder$12$1 for later ones.
            this.outer.recyclerView.addItemDecoration(new GridSpacingDecoration(this.outer.getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offet)));
            this.outer.recyclerView.setAdapter(new PagedAdapter<>(new PagedList((AssetPageBase) getResult(), new IntentBuilder$12$1(this)), new IntentBuilder$12$2(this)));
        }
    }
}
