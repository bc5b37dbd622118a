package com.talbedor.sdk.ui.screen.marketplace;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds instances through the Parcel constructor, and newArray returns a correctly typed array.
 */
final class J8MarketplaceAssetData$1 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel source) {
      return new J8MarketplaceAssetData(source);
   }

   @Override
   public final Object[] newArray(int size) {
      return new J8MarketplaceAssetData[size];
   }
}
