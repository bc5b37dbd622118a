/*
 * Error callback for the first asset page. Whatever the exception, it hides the grid and the
 * spinner and shows the placeholder text.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.view.View;

final class LoadFailureTask extends ResultCallback<Exception> {

    LoadFailureTask(AssetManagerVerticalFragment fragment) { this.fragment = fragment; }

    private AssetManagerVerticalFragment fragment;

    @Override
    public void run() {
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.placeholderText.setVisibility(View.VISIBLE);
    }

}
