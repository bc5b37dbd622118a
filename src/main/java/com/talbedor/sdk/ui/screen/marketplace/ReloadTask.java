/*
 * Puts the cached first asset page on screen, wrapped in a PagedList backed by itemLoader so that
 * scrolling keeps loading pages. Without a cached page it shows the spinner and hides the grid and
 * the placeholder.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.view.View;

final class ReloadTask implements Runnable {

    ReloadTask(AssetManagerVerticalFragment fragment) { this.fragment = fragment; }

    private AssetManagerVerticalFragment fragment;

    @Override
    public void run() {
        // 112 is the cache key of this list
        if (fragment.cache != null && fragment.cache.contains(112)) {
            ProductItemResult item = (ProductItemResult) fragment.cache.get(112);
            // A cached page that is null or has no items falls through to the spinner, just as a
            // cache miss does.
            if(item != null && item.getItems().size() > 0) {
                fragment.recyclerView.swapAdapter(new PagedAdapter<>(
                        new PagedList<>(item, fragment.itemLoader), fragment.itemFactory), false);
                // On this path visibility is not touched, so the views keep whatever state they
                // already had.
                return;
            }
        }
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.placeholderText.setVisibility(View.GONE);
    }
}
