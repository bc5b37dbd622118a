/*
 * Shows a loaded first page in the fragment's grid and caches it, or shows the placeholder when
 * the load came back null or empty.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.view.View;

final class ShowResultCallback extends ResultCallback<AssetListResult> {

    private MarketplaceFragment fragment;

    ShowResultCallback(MarketplaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (getResult() != null && getResult().getItems().size() > 0) {
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.progressBar.setVisibility(View.GONE);
            fragment.placeholderText.setVisibility(View.GONE);
            fragment.recyclerView.swapAdapter(new PagedAdapter<>(
                    new PagedList<>(getResult(), fragment.pageLoader), fragment.binder), false);
            // Stored under key 111, which UpdateResultsRunnable reads on the next start.
            fragment.resultCache.put(111, getResult());
        } else if (fragment.progressBar.getVisibility() == View.VISIBLE) {
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.progressBar.setVisibility(View.GONE);
            fragment.placeholderText.setVisibility(View.VISIBLE);
        }
    }
}
