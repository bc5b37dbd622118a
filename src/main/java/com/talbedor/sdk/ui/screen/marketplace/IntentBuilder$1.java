package com.talbedor.sdk.ui.screen.marketplace;

/**
 * Switches the screen into its loading state
 */
final class IntentBuilder$1 implements Runnable {

    private IntentBuilder fragment;

    IntentBuilder$1(IntentBuilder intentBuilder) {
        this.fragment = intentBuilder;
    }

    @Override
    public final void run() {
        // 8 is View.GONE and 0 is View.VISIBLE; while loading, only the progress bar shows.
        this.fragment.recyclerView.setVisibility(8);
        this.fragment.progressBar.setVisibility(0);
        this.fragment.placeholderText.setVisibility(8);
    }
}
