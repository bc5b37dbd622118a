/*
 * One-method callback that ImageLoadListener calls when an image load fails.
 */
package com.talbedor.sdk.ui.screen.marketplace;

public interface ImageLoadCallback {

    void onImageLoaded();

}
