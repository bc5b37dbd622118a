/*
 * Parcelable holder for an asset's id and URL, copied from an AssetItem or rebuilt from a Parcel
 * through CREATOR.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.os.Parcel;
import android.os.Parcelable;

public final class J8MarketplaceAssetData implements Parcelable {

	private final int id;
	private final String url;

	J8MarketplaceAssetData(AssetItem assetItem) {
		id = assetItem.getId();
		url = assetItem.getUrl();
	}

	/**
	 * Reads id, then url. This order must match writeToParcel, or each value would be read from
	 * the wrong slot.
	 */
	J8MarketplaceAssetData(Parcel paramParcel) {
		id = paramParcel.readInt();
		url = paramParcel.readString();
	}

	public int getId() {
		return id;
	}

	public String getUrl() {
		return url;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(url);

	}

	public static final Parcelable.Creator<J8MarketplaceAssetData> CREATOR = new J8MarketplaceAssetData$1();

	static final class J8MarketplaceAssetData$1 implements Parcelable.Creator {
	   @Override
	   public final Object createFromParcel(Parcel source) {
	      return new J8MarketplaceAssetData(source);
	   }

	   @Override
	   public final Object[] newArray(int size) {
	      // Gives Parcel a typed array of this class to fill when it unparcels arrays.
	      return new J8MarketplaceAssetData[size];
	   }
	}
}
