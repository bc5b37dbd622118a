// Replacement of com.bumptech.glide.load.c.l (obfuscated name of Glide 3's load.model.ModelLoader):
// the real ModelLoader under this name.
package com.bumptech.glide.load.c;

import com.bumptech.glide.load.model.ModelLoader;

public interface l<T, Y> extends ModelLoader<T, Y> {
}
