// Replacement of the called members of the shaded Glide 4 RequestListener: the SDK's listener
// takes no arguments; Glide (this folder) calls it from Glide 3's listener.
package com.talbedor.sdk.ui.screen.marketplace.glide.request;

public interface RequestListener<R> {

    boolean onLoadFailed();

    boolean onResourceReady();
}
