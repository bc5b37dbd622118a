/*
 * Result callback for the first asset page. A page with items is wrapped in a PagedList backed by
 * itemLoader, so later pages load as the user scrolls, and the page is stored in the cache. A null
 * or empty page shows the placeholder, but only while the spinner is up.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.view.View;

final class LoadSuccessTask extends ResultCallback<ProductItemResult> {

    LoadSuccessTask(AssetManagerVerticalFragment fragment) { this.fragment = fragment; }

    private AssetManagerVerticalFragment fragment;

    @Override
    public void run() {
        if(getResult() != null && getResult().getItems().size() > 0) {
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.progressBar.setVisibility(View.GONE);
            fragment.placeholderText.setVisibility(View.GONE);
            // Passing false to swapAdapter lets the RecyclerView discard its old views.
            fragment.recyclerView.swapAdapter(new PagedAdapter<>(
                    new PagedList<>(getResult(), fragment.itemLoader), fragment.itemFactory), false);
            // 112 is the cache key of this list
            fragment.cache.put(112, getResult());
        }
        else {
            // When the spinner is not visible, the views are left as they are, so an empty page
            // does not hide a list already on screen.
            if(fragment.progressBar.getVisibility() == View.VISIBLE) {
                fragment.recyclerView.setVisibility(View.GONE);
                fragment.progressBar.setVisibility(View.GONE);
                fragment.placeholderText.setVisibility(View.VISIBLE);
            }
        }
    }
}
