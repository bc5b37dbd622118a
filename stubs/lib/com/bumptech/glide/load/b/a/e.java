// Replacement of com.bumptech.glide.load.b.a.e (obfuscated name of Glide 3's
// load.engine.bitmap_recycle.BitmapPool): the real BitmapPool under this name.
package com.bumptech.glide.load.b.a;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface e extends BitmapPool {
}
