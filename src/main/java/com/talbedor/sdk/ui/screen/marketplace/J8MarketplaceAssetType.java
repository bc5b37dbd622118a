/*
 * Defines the nine marketplace asset type codes, 101 to 109, plus a source-retained IntDef
 * annotation that lets lint check int parameters against them. For each code, getKey and getName
 * return a string decoded from the shared byte table, while getLocalizedName reads the matching
 * string resource from the given activity. Every lookup returns an empty string for a code outside
 * the set. The byte table supplies both decode's per-case arguments and the deltas that decode
 * adds up.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.support.annotation.IntDef;
import android.support.v4.app.FragmentActivity;

import com.talbedor.sdk.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class J8MarketplaceAssetType {

	public static final int FRAMES = 101;
	public static final int STICKERS = 102;
	public static final int COLLECTIONS = 103;
	public static final int THEMES = 104;
	public static final int JINGLES = 105;
	public static final int QUESTIONS = 106;
	public static final int COMICS = 107;
	public static final int EPISODES = 108;
	public static final int EPISODE_IMAGES = 109;

	/**
	 * The asset type codes of J8MarketplaceAssetType.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({J8MarketplaceAssetType.FRAMES, J8MarketplaceAssetType.STICKERS, J8MarketplaceAssetType.COLLECTIONS,
				J8MarketplaceAssetType.THEMES, J8MarketplaceAssetType.JINGLES, J8MarketplaceAssetType.QUESTIONS,
				J8MarketplaceAssetType.COMICS, J8MarketplaceAssetType.EPISODES, J8MarketplaceAssetType.EPISODE_IMAGES})
	public @interface Type {
	}

	/**
	 * Each case takes size, base and offset from table entries, constants or a masked seed.
	 * Editing one table entry can therefore change both a case's arguments and the bytes of other
	 * decoded strings.
	 */
	static String getKey(@J8MarketplaceAssetType.Type int assetType) {
		switch (assetType) {
		case FRAMES:
			return decode((byte) ENCODED[17], (byte) -ENCODED[11],
					(byte) ENCODED[34]);
		case STICKERS:
			return decode((byte) -ENCODED[19], (byte) ENCODED[34], (byte) 71);
		case COLLECTIONS:
			return decode((byte) ENCODED[24], (byte) ENCODED[17],
					(byte) ENCODED[0]);
		case THEMES:
			// seed is 122, so 122 & 0x1dc gives 88 as the offset argument.
			return decode((byte) ENCODED[17], (byte) ENCODED[20],
					(byte) (seed & 0x1dc));
		case JINGLES:
			return decode((byte) ENCODED[9], (byte) -ENCODED[5], (byte) 65);
		case QUESTIONS: {
			byte length = (byte) -ENCODED[11];
			byte base = (byte) ENCODED[14];
			// ENCODED[11] is -3 and ENCODED[14] is 14, so size is 3, base is 14 and offset is 14 |
			// 0x40 = 78, giving an 8-byte string.
			return decode(length, base, (byte) (base | 0x40));
		}
		case COMICS: {
			byte length = (byte) ENCODED[17];
			byte base = (byte) length;
			return decode(length, base, (byte) base);
		}
		case EPISODES: {
			byte length = (byte) -ENCODED[19];
			byte base = (byte) length;
			return decode(length, base, (byte) (base | 0x75));
		}
		case EPISODE_IMAGES:
			return decode((byte) ENCODED[12], (byte) -ENCODED[19],
					(byte) ENCODED[15]);
		default:
			return "";
		}
	}

	/**
	 * Uses the same decode as getKey but different arguments per case, so a type's name and its
	 * key come from different stretches of the table.
	 */
	static String getName(@J8MarketplaceAssetType.Type int assetType) {
		switch (assetType) {
		case FRAMES:
			return decode((byte) ENCODED[9], (byte) -ENCODED[11],
					(byte) (seed & 0x1e7));
		case STICKERS: {
			byte length = (byte) -ENCODED[11];
			byte base = (byte) ENCODED[34];
			return decode(length, base, (byte) (base | 0x24));
		}
		case COLLECTIONS: {
			byte length = (byte) ENCODED[22];
			byte base = (byte) ENCODED[17];
			return decode(length, base, (byte) (base | 0x6c));
		}
		case THEMES: {
			byte length = (byte) ENCODED[9];
			byte base = (byte) ENCODED[20];
			return decode(length, base, (byte) (base | 0x60));
		}
		case JINGLES:
			return decode((byte) -ENCODED[19], (byte) -ENCODED[5], (byte) 84);
		case QUESTIONS:
			return decode((byte) ENCODED[45], (byte) ENCODED[14], (byte) 60);
		case COMICS: {
			byte length = (byte) ENCODED[9];
			byte base = (byte) ENCODED[17];
			return decode(length, base, (byte) (base | 0x5d));
		}
		case EPISODES:
			return decode((byte) -ENCODED[11], (byte) -ENCODED[19],
					(byte) (seed & 0xa0));
		case EPISODE_IMAGES:
			return decode((byte) (ENCODED[6] - 1), (byte) -ENCODED[19],
					(byte) 45);
		default:
			return "";
		}
	}

	/**
	 * Unlike getKey and getName, these names follow the activity's current locale through its
	 * string resources.
	 */
	static String getLocalizedName(FragmentActivity context,
			@J8MarketplaceAssetType.Type int assetType) {
		switch (assetType) {
		case FRAMES:
			return context.getString(R.string.jet_8_asset_type_frames);
		case STICKERS:
			return context.getString(R.string.jet_8_asset_type_stickers);
		case COLLECTIONS:
			return context.getString(R.string.jet_8_asset_type_collections);
		case THEMES:
			return context.getString(R.string.jet_8_asset_type_themes);
		case JINGLES:
			return context.getString(R.string.jet_8_asset_type_jingles);
		case QUESTIONS:
			return context.getString(R.string.jet_8_asset_type_questions);
		case COMICS:
			return context.getString(R.string.jet_8_asset_type_comics);
		case EPISODES:
			return context.getString(R.string.jet_8_asset_type_episodes);
		case EPISODE_IMAGES:
			return context.getString(R.string.jet_8_asset_type_episodeimages);
		default:
			return "";
		}
	}

	/**
	 * Entries are read both as decode's per-step deltas and, at fixed indices, as decode arguments
	 * in getKey and getName.
	 */
	private static final byte[] ENCODED = new byte[] { 25, 125, -61, 74, 11, -7, 10,
			-4, -11, 1, -12, -3, 8, -8, 14, 12, -3, 0, -7, -2, 17, -11, 6, -1,
			5, 12, -17, 12, -8, 14, 12, -2, -4, -6, 16, -12, -3, 8, -8, -1, 5,
			-7, 5, -7, 14, 4, -16, 14, 1, -11, 6, -1, 1, -11, -6, 8, -6, 13,
			-1, 5, -7, 5, -7, 4, -16, 14, 1, -11, 6, -1, 5, 1, -11, -6, 8, -6,
			13, 1, 11, -7, 10, -4, -11, 1, -6, 10, 4, -12, 6, -2, 14, 11, -7,
			10, -4, -11, 1, 14, 12, -3, 0, -7, -2, 17, -11, 6, -1, 12, -17, 12,
			-8, 11, -7, 10, -4, -11, 1, -6, 10, 4, -12, 6, -2, 12, -2, -4, -6 };
	/**
	 * Used only after masking with constants, to form offset arguments.
	 */
	private static int seed = 122;

	// Decodes an interned string from the encoded table.
	private static String decode(short size, byte base, byte offset) {
		// Produces 5 + size bytes, and the first byte is 99 + base. pos starts at 122 - offset and
		// is incremented before each read, so the first delta comes from index 123 - offset;
		// offset 88 reads from index 35 onward. The result is interned, so repeated calls for one
		// type return the same String instance.
		byte[] bytes = new byte[5 + size];
		int value = 99 + base;
		int pos = 122 - offset;
		int index = 0;
		while (true) {
			pos++;
			bytes[index++] = (byte) value;
			if (index == bytes.length) {
				return new String(bytes, 0).intern();
			}
			value += ENCODED[pos];
		}
	}
}
