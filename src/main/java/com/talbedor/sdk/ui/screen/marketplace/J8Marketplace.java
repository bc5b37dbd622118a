package com.talbedor.sdk.ui.screen.marketplace;

import android.app.Activity;
import android.net.Uri;

/**
 * Immutable launch settings built by J8Marketplace$Builder. launch hands every field, unchanged,
 * to J8MarketPlaceActivity.start.
 */
public final class J8Marketplace {
	/**
	 * Public intent extra key. Callers may depend on this exact value, so changing it breaks them.
	 */
	public static final String EXTRA_ASSET_DATA = "extra_asset_data";

	final Activity activity;
	final @J8MarketplaceAssetType$Type int assetType;
	final @J8MarketplaceFilterType$Type int[] filterTypes;
	final Uri uri;
	final int primaryColor;
	final int secondaryColor;
	final boolean fullscreen;
	final int requestCode;

	/**
	 * The fields are package-private, so only classes in this package can launch a marketplace.
	 */
	static void launch(J8Marketplace marketplace) {
		J8MarketPlaceActivity.start(marketplace.activity, marketplace.assetType,
				marketplace.filterTypes, marketplace.uri,
				marketplace.primaryColor, marketplace.secondaryColor,
				marketplace.fullscreen, marketplace.requestCode);
	}

	private J8Marketplace(Activity activity, Uri uri,
			@J8MarketplaceAssetType$Type int assetType,
			@J8MarketplaceFilterType$Type int[] filterTypes, int primaryColor,
			int secondaryColor, boolean fullscreen, int requestCode) {
		super();
		this.activity = activity;
		this.uri = uri;
		this.assetType = assetType;
		this.filterTypes = filterTypes;
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
		this.fullscreen = fullscreen;
		this.requestCode = requestCode;
	}

	// Lets other classes of the package reach the private constructor.
	J8Marketplace(Activity activity, Uri uri, int assetType,
			int[] filterTypes, int primaryColor, int secondaryColor,
			boolean fullscreen, int requestCode, byte unused) {
		this(activity, uri, assetType, filterTypes, primaryColor,
				secondaryColor, fullscreen, requestCode);
	}

	/**
	 * A null activity does not fail here: the builder catches the theme lookup error and leaves
	 * fullscreen false.
	 */
	public static J8Marketplace$Builder with(Activity activity,
			@J8MarketplaceAssetType$Type int assetType) {
		return new J8Marketplace$Builder(activity, assetType, (byte) 0);
	}

}
