package com.talbedor.sdk.ui.screen.marketplace;

/**
 * Shows error page in case something went wrong
 */
final class IntentBuilder$11 extends ResultCallback<Exception> {

    private IntentBuilder fragment;

    IntentBuilder$11(IntentBuilder intentBuilder) {
        this.fragment = intentBuilder;
    }

    @Override
    public final void run() {
        // Any load failure hides the list and spinner and shows the placeholder, the same as an
        // empty result.
        this.fragment.recyclerView.setVisibility(8);
        this.fragment.progressBar.setVisibility(8);
        this.fragment.placeholderText.setVisibility(0);
    }
}
