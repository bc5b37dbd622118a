/*
 * Fetches the first page of the vertical asset list, passing 1 where AssetItemLoader passes the
 * offset it is given; any exception is thrown out of call.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import java.util.concurrent.Callable;

final class LoadCallable implements Callable<ProductItemResult> {

    LoadCallable(AssetManagerVerticalFragment fragment) { this.fragment = fragment; }

    private AssetManagerVerticalFragment fragment;

    @Override
    public ProductItemResult call() throws Exception {

        return fragment.repository.loadProductPage(1);

    }
}
