/*
 * Loads page 1 from the fragment's repository as the list's first result, and any load exception
 * propagates to the caller.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import java.util.concurrent.Callable;

final class LoadFirstPageCallable implements Callable<AssetListResult> {

    private MarketplaceFragment fragment;

    LoadFirstPageCallable(MarketplaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public AssetListResult call() throws Exception {
        return fragment.repository.loadPage(1);
    }
}
