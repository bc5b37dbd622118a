/*
 * After a failed load, hides the list and the progress bar and shows the placeholder text in the
 * fragment's views.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.view.View;

final class ShowErrorCallback extends ResultCallback<Exception> {
    private MarketplaceFragment fragment;

    ShowErrorCallback(MarketplaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.placeholderText.setVisibility(View.VISIBLE);
    }
}
