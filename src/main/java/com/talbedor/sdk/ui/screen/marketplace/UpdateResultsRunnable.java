/*
 * Shows the cached first page under key 111 when it has items; otherwise it hides the list and the
 * placeholder and shows the progress bar.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.view.View;

final class UpdateResultsRunnable implements Runnable {

    private MarketplaceFragment fragment;

    UpdateResultsRunnable(MarketplaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // resultCache is null when the fragment has no host, which sends this down the progress
        // bar path.
        if (fragment.resultCache != null && fragment.resultCache.contains(111)) {
            AssetListResult cached = (AssetListResult) fragment.resultCache.get(111);
            if (cached != null && cached.getItems().size() > 0) {
                // On this path the view visibilities are left as they are.
                fragment.recyclerView.swapAdapter(new PagedAdapter<>(
                        new PagedList<>(cached,
                                fragment.pageLoader), fragment.binder), false);
                return;
            }
        }
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.placeholderText.setVisibility(View.GONE);
    }
}
