/*
 * Result callback for the featured load. A non-empty list is shown through a single-page
 * PagedAdapter and stored in the cache. An empty or null result shows the placeholder, but only
 * while the spinner is up.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.view.View;

final class FeaturedLoadSuccessTask extends ResultCallback<JsonItemList> {

    FeaturedLoadSuccessTask(FeaturedFragment2 fragment) { this.fragment = fragment; }

    private FeaturedFragment2 fragment;

    @Override
    public void run() {
        // Both null and size zero count as no result.
        if(getResult() != null && getResult().size() > 0) {
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.progressBar.setVisibility(View.GONE);
            fragment.placeholderText.setVisibility(View.GONE);
            // Passing false to swapAdapter lets the RecyclerView discard its old views.
            fragment.recyclerView.swapAdapter(new PagedAdapter<>(
                    getResult(), fragment.itemFactory), false);
            // 114 is the cache key of the featured list
            if(fragment.cache != null) {
                // The cache exists only when a host was present in onCreate.
                fragment.cache.put(114, getResult());
            }
        }
        else {
            // When the spinner is not visible, the views are left as they are, so an empty result
            // does not replace what is already on screen.
            if(fragment.progressBar.getVisibility() == View.VISIBLE) {
                fragment.recyclerView.setVisibility(View.GONE);
                fragment.progressBar.setVisibility(View.GONE);
                fragment.placeholderText.setVisibility(View.VISIBLE);
            }
        }
    }
}
