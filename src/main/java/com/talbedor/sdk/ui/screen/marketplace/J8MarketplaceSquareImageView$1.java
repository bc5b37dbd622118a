package com.talbedor.sdk.ui.screen.marketplace;

import android.graphics.Color;

/**
 * When the background image has loaded, replaces the background color with one decoded from its
 * own table.
 */
final class J8MarketplaceSquareImageView$1 implements ImageLoadCallback {
   private static final byte[] ENCODED = new byte[]{83, 58, 88, -2, -11, -1, 11, -1, 11, -1};
   private J8MarketplaceSquareImageView owner;

   // Decodes an interned string from the encoded table.
   private static String decode(int n, int b, int b2) {
      byte[] bytes = new byte[7 + n * 4];
      int pos = 4 - b * 4;
      int lastIndex = bytes.length - 1;
      int index = 0;
      byte last = (byte)(35 - b2 * 4);

      while(true) {
         bytes[index++] = last;
         if (index == lastIndex + 1) {
            return (new String(bytes, 0)).intern();
         }

         byte b3 = ENCODED[pos++];
         // Each next byte is the previous one minus the entry plus 5.
         last = (byte)(last + (-b3 + 5));
      }
   }

   J8MarketplaceSquareImageView$1(J8MarketplaceSquareImageView owner) {
      this.owner = owner;
   }

   @Override
   public final void onImageLoaded() {
      // ENCODED[5] + 1 is 0, so decode builds 7 chars starting at 35, reading entries 4..9 of this
      // 10-entry table.
      byte seed = (byte)(ENCODED[5] + 1);
      this.owner.backgroundView.setBackgroundColor(Color.parseColor(decode(seed, seed, seed)));
   }
}
