package com.talbedor.sdk.ui.screen.marketplace;

import android.net.Uri;

/**
 * What the marketplace screens read from their activity: the launch settings of J8Marketplace.
 */
interface MarketPlaceHost {

    int[] getFilterTypes();

    Uri getAssetUri();

    int getHighlightColor();

    int getBackgroundColor();

    /** The asset type the marketplace was started for. */
    int getRequestCode();
}
