/*
 * Error callback for the featured load. Whatever the exception, it hides the list and the spinner
 * and shows the placeholder text.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.view.View;

final class FeaturedLoadFailureTask extends ResultCallback<Exception> {

    FeaturedLoadFailureTask(FeaturedFragment2 fragment) { this.fragment = fragment; }

    private FeaturedFragment2 fragment;

    @Override
    public void run() {
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.placeholderText.setVisibility(View.VISIBLE);
    }

}
