/*
 * Shows two stacked, center-cropped ImageViews in a square frame whose height is forced to its
 * measured width. setImageUrl loads into the front view, while setImageUri loads into the back
 * view and passes a callback that sets that view's background color when onImageLoaded is invoked.
 * A null URI sets a decoded background color directly. Both colors come from strings decoded from
 * small byte tables in this class and its callback.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class J8MarketplaceSquareImageView extends FrameLayout {
	ImageView backgroundView;
	private ImageView imageView;

	public void setImageUrl(String url) {
		ImageLoader.loadImage(getContext(), url, imageView);
	}

	public void setImageUri(Uri uri) {
		if (uri != null) {
			ImageLoader.loadUriImage(backgroundView.getContext(), uri,
					backgroundView, new J8MarketplaceSquareImageView$1(this));
		} else {
			// ENCODED[2] + 1 is 0, so decode builds a 7-byte string using deltas from table
			// position 4. Color.parseColor throws if that string is not a valid color.
			backgroundView.setBackgroundColor(Color.parseColor(decode((byte) (ENCODED[2] + 1))));
		}
	}

	public J8MarketplaceSquareImageView(Context context) {
		super(context);
		initViews();
	}

	public J8MarketplaceSquareImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public J8MarketplaceSquareImageView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	private void initViews() {
		backgroundView = new ImageView(getContext());
		imageView = new ImageView(getContext());

		backgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

		// Index 0 puts backgroundView first, and FrameLayout draws children in order, so imageView
		// is drawn on top of it.
		addView(backgroundView, 0);
		addView(imageView, 1);

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The measured width sets both sides, so a view measured 300 pixels wide becomes 300 by
		// 300 whatever height the spec asked for. addView gave both children layout params, so
		// getLayoutParams is non-null here.
		int squareSize = getMeasuredWidth();
		backgroundView.getLayoutParams().height = squareSize;
		backgroundView.getLayoutParams().width = squareSize;
		imageView.getLayoutParams().height = squareSize;
		imageView.getLayoutParams().width = squareSize;
		setMeasuredDimension(squareSize, squareSize);
	}

	private static final byte[] ENCODED = new byte[] { 21, -77, -1, 73, -11, -1, 11,
			-1, 11, -1 };

	// Decodes an interned string from the encoded table.
	private static String decode(byte seed) {
		// Builds 7 + seed * 4 bytes, starting reads at position 4 + seed * 4, and each step
		// subtracts ENCODED[pos] and adds 5. With seed 0 that is 7 bytes using deltas from indices
		// 4 to 9, the last entries of this 10-entry table.
		byte[] bytes = new byte[7 + seed * 4];
		int pos = 4 + seed * 4;
		int value = 35 + seed * 2;
		int index = 0;
		while (true) {
			bytes[index++] = (byte) value;
			if (index == bytes.length) {
				return new String(bytes, 0).intern();
			}
			value = value - ENCODED[pos++] + 5;
		}
	}

	/**
	 * Keeps its owner so onImageLoaded can reach the package-visible backgroundView.
	 */
	static final class J8MarketplaceSquareImageView$1 implements ImageLoadCallback {
	   private static final byte[] ENCODED = new byte[]{83, 58, 88, -2, -11, -1, 11, -1, 11, -1};
	   private J8MarketplaceSquareImageView owner;

	   // Decodes an interned string from the encoded table.
	   private static String decode(int n, int b, int b2) {
	      // Steps the same way as the outer decode, except the start position is 4 - b * 4 and the
	      // first byte is 35 - b2 * 4. With all arguments 0 it reads indices 4 to 9 of this
	      // class's own table.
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
	         last = (byte)(last + (-b3 + 5));
	      }
	   }

	   J8MarketplaceSquareImageView$1(J8MarketplaceSquareImageView owner) {
	      this.owner = owner;
	   }

	   @Override
	   public final void onImageLoaded() {
	      // ENCODED[5] + 1 is 0, so all three decode arguments are 0.
	      byte seed = (byte)(ENCODED[5] + 1);
	      this.owner.backgroundView.setBackgroundColor(Color.parseColor(decode(seed, seed, seed)));
	   }
	}
}
