/*
 * Fetches the featured list in a single repository call; any exception is thrown out of call.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import java.util.concurrent.Callable;

final class FeaturedLoadCallable implements Callable<JsonItemList> {

    FeaturedLoadCallable(FeaturedFragment2 fragment) { this.fragment = fragment; }

    private FeaturedFragment2 fragment;

    @Override
    public JsonItemList call() throws Exception {
        return fragment.repository.loadItems(302);
    }
}
