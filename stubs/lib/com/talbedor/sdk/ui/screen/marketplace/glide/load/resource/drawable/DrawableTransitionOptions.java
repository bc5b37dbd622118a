// Replacement of the shaded Glide 4 DrawableTransitionOptions: asks Glide (this folder) for
// Glide 3's cross-fade.
package com.talbedor.sdk.ui.screen.marketplace.glide.load.resource.drawable;

public final class DrawableTransitionOptions {
}
