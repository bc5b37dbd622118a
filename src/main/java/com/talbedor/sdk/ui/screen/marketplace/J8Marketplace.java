/*
 * Collects marketplace launch options through a fluent Builder and passes them to
 * J8MarketPlaceActivity.start. Callers begin with with(activity, assetType), optionally set a base
 * image or video URI, filter types, colors and fullscreen, then call startForResult. That call
 * freezes the values into a J8Marketplace and hands it to launch. The Builder first seeds its two
 * colors from strings decoded out of its byte table and reads fullscreen from the activity theme,
 * so any setter called afterwards overrides those defaults.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.app.Activity;
import android.net.Uri;
import android.content.res.TypedArray;
import android.graphics.Color;
import java.io.File;

/**
 * Immutable launch settings built by Builder. launch hands every field, unchanged,
 * to J8MarketPlaceActivity.start.
 */
public final class J8Marketplace {
	public static final String EXTRA_ASSET_DATA = "extra_asset_data";

	final Activity activity;
	final @J8MarketplaceAssetType.Type int assetType;
	final @J8MarketplaceFilterType.Type int[] filterTypes;
	final Uri uri;
	final int primaryColor;
	final int secondaryColor;
	final boolean fullscreen;
	final int requestCode;

	/**
	 * Passes every field by position, so this argument order must match the parameter order of
	 * start. assetType, both colors and requestCode are all ints, so a swap here would still
	 * compile.
	 */
	static void launch(J8Marketplace marketplace) {
		J8MarketPlaceActivity.start(marketplace.activity, marketplace.assetType,
				marketplace.filterTypes, marketplace.uri,
				marketplace.primaryColor, marketplace.secondaryColor,
				marketplace.fullscreen, marketplace.requestCode);
	}

	private J8Marketplace(Activity activity, Uri uri,
			@J8MarketplaceAssetType.Type int assetType,
			@J8MarketplaceFilterType.Type int[] filterTypes, int primaryColor,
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

	public static Builder with(Activity activity,
			@J8MarketplaceAssetType.Type int assetType) {
		return new Builder(activity, assetType, (byte) 0);
	}

	public static final class Builder {

		/**
		 * Delta table for decode: each step subtracts one entry from the running byte value and
		 * adds 3.
		 */
		private static final byte[] ENCODED = new byte[] { 71, -89, 113, 9, -16, 9,
				-4, -10, 15, -7, -10, 3, 3, 3, 3, 3 };
		/**
		 * Only its low three bits are used, as the position seed of the primary color's decode
		 * call.
		 */
		private static int primaryColorSeed = 233;

		private @J8MarketplaceFilterType.Type int[] filterTypes;
		private Uri uri;
		private int primaryColor;
		private int secondaryColor;
		private boolean fullscreen;
		private final Activity activity;
		private final @J8MarketplaceAssetType.Type int assetType;

		private Builder(Activity activity, int assetType) {
			TypedArray attributes = null;
			// Starts as an empty array rather than null, and filterBy ignores null, so filterTypes
			// is never null when launched.
			filterTypes = new int[0];
			uri = null;
			// With the seed at 233, 233 & 7 = 1, so decode gets positionSeed 1 and length and
			// value seeds 0, building a 7-byte string that reads deltas from table position 4.
			byte seed = (byte) (primaryColorSeed & 7);
			byte previous = (byte) (seed - 1);
			// Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
			// nothing catches it here, so both decoded defaults must stay valid color strings.
			primaryColor = Color.parseColor(decode(seed, previous, previous)
					.intern());
			secondaryColor = Color.parseColor(decode((byte) 0, 0, (byte) 0)
					.intern());
			fullscreen = false;
			this.activity = activity;
			this.assetType = assetType;
			try {
				// If the theme sets either windowFullscreen or windowNoTitle, fullscreen defaults
				// to true. Any exception while reading the theme falls back to false.
				attributes = activity.getTheme().obtainStyledAttributes(
						new int[] { android.R.attr.windowFullscreen,
								android.R.attr.windowNoTitle });
				fullscreen = attributes.getBoolean(0, false)
						|| attributes.getBoolean(1, false);
			} catch (Exception e) {
				fullscreen = false;
			} finally {
				// Recycling in finally returns the TypedArray even when getBoolean throws. The
				// array stays null if obtainStyledAttributes itself failed.
				if (attributes != null) {
					attributes.recycle();
				}
			}
		}

		// Lets other classes of the package reach the private constructor.
		Builder(Activity activity, int assetType, byte unused) {
			this(activity, assetType);
		}

		// Decodes a string from the encoded table.
		private static String decode(byte positionSeed, int lengthSeed,
				byte valueSeed) {
			// Builds lengthSeed * 4 + 7 bytes, starting at table position 10 - positionSeed * 6,
			// and each next byte is the previous one minus ENCODED[pos] plus 3. The seeds must
			// keep every read inside the 16-entry table; 7 bytes from position 4 read indices 4 to
			// 9. String(bytes, 0) turns each byte into a char whose high byte is 0.
			byte[] bytes = new byte[lengthSeed * 4 + 7];
			int pos = 10 - positionSeed * 6;
			int value = 35 - valueSeed * 4;
			int index = 0;
			while (true) {
				bytes[index++] = (byte) value;
				if (index == bytes.length) {
					return new String(bytes, 0);
				}
				value = value - ENCODED[pos++] + 3;
			}
		}

		/**
		 * All six image and video setters write the same uri field, so whichever is called last
		 * wins. A null argument leaves the current value.
		 */
		public final Builder baseImage(Uri uri) {
			if (uri != null) {
				this.uri = uri;
			}
			return this;
		}

		public final Builder baseImage(File file) {
			if (file != null) {
				uri = Uri.fromFile(file);
			}
			return this;
		}

		public final Builder baseImage(String path) {
			if (path != null) {
				uri = Uri.parse(path);
			}
			return this;
		}

		public final Builder baseVideo(Uri uri) {
			if (uri != null) {
				this.uri = uri;
			}
			return this;
		}

		public final Builder baseVideo(File file) {
			if (file != null) {
				uri = Uri.fromFile(file);
			}
			return this;
		}

		public final Builder baseVideo(String path) {
			if (path != null) {
				uri = Uri.parse(path);
			}
			return this;
		}

		/**
		 * Stores the given array itself, not a copy, and ignores null. A call with no arguments
		 * stores an empty array.
		 */
		public final Builder filterBy(
				@J8MarketplaceFilterType.Type int... filterTypes) {
			if (filterTypes != null) {
				this.filterTypes = filterTypes;
			}
			return this;
		}

		public final Builder fullscreen(boolean fullscreen) {
			this.fullscreen = fullscreen;
			return this;
		}

		public final Builder primaryColor(int color) {
			primaryColor = color;
			return this;
		}

		/**
		 * Null, empty and unparsable strings all leave the previous color in place, which is the
		 * decoded default if nothing else was set.
		 */
		public final Builder primaryColor(String color) {
			try {
				if (color != null && !color.isEmpty()) {
					primaryColor = Color.parseColor(color);
				}
			} catch (IllegalArgumentException e) {
				// keep the previous color
			}
			return this;
		}

		public final Builder secondaryColor(int color) {
			secondaryColor = color;
			return this;
		}

		public final Builder secondaryColor(String color) {
			try {
				if (color != null && !color.isEmpty()) {
					secondaryColor = Color.parseColor(color);
				}
			} catch (IllegalArgumentException e) {
				// keep the previous color
			}
			return this;
		}

		/**
		 * Takes a snapshot of the builder's current values. Setters called later reassign builder
		 * fields and do not change a marketplace already launched; requestCode goes to start
		 * unchanged.
		 */
		public final void startForResult(int requestCode) {
			J8Marketplace.launch(new J8Marketplace(activity, uri, assetType,
					filterTypes, primaryColor, secondaryColor, fullscreen,
					requestCode, (byte) 0));
		}
	}
}
