package com.talbedor.sdk.ui.screen.marketplace;

import android.graphics.Color;

/**
 * Sets a fixed background color on the owner's square photo once its image has loaded. It holds
 * the MarketplaceAssetItemView strongly until the callback is dropped.
 */
final class ItemImageCallback implements ImageLoadCallback {

    private static final byte[] encodedXBytes = {52, -104, -58, -51, -11, -1, 11, -1, 11, -1};
    private MarketplaceAssetItemView owner;

    ItemImageCallback(MarketplaceAssetItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onImageLoaded(){
        owner.photoSquareView.setBackgroundColor(Color.parseColor(decodeText((byte) (encodedXBytes[5] + 1), encodedXBytes[5], (byte) 7)));
    }

    // Decodes a string stored in encodedXBytes
    private static String decodeText(byte step, byte seed, byte baseLength) {
        int random = (byte) (seed + 1) * 4 + 35;
        int index = seed + 4;
        int Val = 0;
        byte[] chars = new byte[(baseLength - (3 * step))];
        while (true) {
            Val++;
            index++;
            chars[Val - 1] = (byte) random;
            if (Val == chars.length) {
                return new String(chars, 0).intern();
            }
            random = random - encodedXBytes[index] + 5;
        }
    }
}
