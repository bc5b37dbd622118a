/*
 * Puts the cached featured list on screen when there is one, and otherwise shows the spinner and
 * hides the list and placeholder.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.view.View;

final class FeaturedReloadTask implements Runnable {

    FeaturedReloadTask(FeaturedFragment2 fragment) { this.fragment = fragment; }

    private FeaturedFragment2 fragment;

    @Override
    public void run() {
        // 114 is the cache key of the featured list
        if (fragment.cache != null && fragment.cache.contains(114)) {
            JsonItemList list = (JsonItemList) fragment.cache.get(114);
            // A cached list that is null or empty falls through to the spinner, just as a cache
            // miss does.
            if(list != null && list.size() > 0) {
                fragment.recyclerView.swapAdapter(new PagedAdapter<>(
                        list, fragment.itemFactory), false);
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
