// Replacement of the called members of com.bumptech.glide.load.a_2 (obfuscated name of Glide 3's
// load.DecodeFormat), each constant standing for the real one.
package com.bumptech.glide.load;

public enum a_2 {
    PREFER_ARGB_8888(DecodeFormat.PREFER_ARGB_8888);

    public final DecodeFormat format;

    a_2(DecodeFormat format) {
        this.format = format;
    }
}
