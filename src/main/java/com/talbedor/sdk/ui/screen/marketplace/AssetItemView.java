/*
 * Renders one marketplace tile and turns a tap on it into navigation in the hosting marketplace
 * activity. bindItem stores the item and image URI, shows either the square photo-and-frame pair
 * or the rounded rectangle view depending on the item's runtime type, loads images through
 * ImageLoader and registers this view as click listener. onClick later reads those same two fields
 * to choose between a preview and a fragment built by IntentBuilder, so a tap does nothing until
 * bindItem has run.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talbedor.sdk.R;

final class AssetItemView extends RelativeLayout implements View.OnClickListener {

    /**
     * Byte table read by decode, starting at an index derived from its start argument.
     */
    private static final byte[] ITEM_DATA = {20, -69, 124, -28, -65, 66, -18, -8, 4, -8, 4, -8};
    private static final byte[] LOADED_COLOR_DATA = {49, 53, 90, -50, 11, 1, -11, 1, -11, 1};
    /**
     * Only the low two bits are used, as the seed for the placeholder photo background in
     * bindItem.
     */
    private static int colorSeed = 237;

    ImageView            photoView;
    private ImageView    frameView;
    private J8RoundedImageView rectPhotoView;
    private TextView     titleView;
    private TextView     descriptionView;

    private CategoryInfo item;
    private Uri imageUri;

	public AssetItemView(final Context context) {
        super(context);

		final View root = LayoutInflater.from(getContext())
                .inflate(R.layout.jet_8_asset_manager_item, this, true);

        photoView = (ImageView) root.findViewById(R.id.jet_8_photo_square_image_view);
        frameView = (ImageView) root.findViewById(R.id.jet_8_frame_square_image_view);
        rectPhotoView  = (J8RoundedImageView) root.findViewById(R.id.jet_8_photo_rect_image_view);
        titleView = (TextView) root.findViewById(R.id.jet_8_title_text_view);
        descriptionView = (TextView) root.findViewById(R.id.jet_8_description_text_view);
    }

    // Decodes an obfuscated string constant.
    private static String decode(short start, int lengthKey, byte seed) {
        // The output has lengthKey*4+3 bytes. The first byte is seed*2+35, and each further byte
        // is the previous one minus data[index] minus 2, walking the table forward from index
        // start*2+4. For example, lengthKey 0 gives a three-character string.
        byte[] data = ITEM_DATA;
        int length = lengthKey * 4 + 3;
        byte[] out = new byte[length];
        int last = length - 1;
        int index = start * 2 + 4;
        int value = seed * 2 + 35;
        int pos = 0;
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char with a zero high byte, so no charset is involved.
                return new String(out, 0);
            }
            pos++;
            value = value - data[index] - 2;
            index++;
        }
    }

    @Override
    public void onClick(View v) {
        if (item == null) {
            return;
        }

        // The click is ignored unless the view's context is the marketplace activity itself.
        if (!(v.getContext() instanceof J8MarketPlaceActivity)) {
            return;
        }

		J8MarketPlaceActivity activity = (J8MarketPlaceActivity) v.getContext();

		// These checks run in this order and the first match wins. An item matching none of them
		// does nothing. The last IntentBuilder argument differs per item type.
		if (item instanceof AssetItem) {
			activity.showPreview((AssetItem) item, v);
		} else if (item instanceof Category2) {
            activity.showFragment(IntentBuilder.newInstance(imageUri, item.getCategoryId(), item.getName(), 304));
        } else if (item instanceof MarketplaceGridItem) {
            activity.showFragment(IntentBuilder.newInstance(imageUri, item.getCategoryId(), item.getName(), 305));
        } else if (item instanceof MarketplaceVideoAsset) {
            activity.showFragment(IntentBuilder.newInstance(imageUri, item.getCategoryId(), item.getName(), 307));
        } else if (item instanceof JsonCategory) {
            activity.showFragment(IntentBuilder.newInstance(imageUri, item.getCategoryId(), item.getName(), 303));
        }
    }

    public void bindItem(CategoryInfo item, final Uri imageUri) {
        this.item = item;
        this.imageUri = imageUri;

        titleView.setText(item.getName());

        // Both types use the square views. Video assets return early after loading the frame, so
        // only AssetItem goes on to the photo loading below.
        if ((item instanceof AssetItem) || (item instanceof MarketplaceVideoAsset)) {
            photoView.setVisibility(View.VISIBLE);
            frameView.setVisibility(View.VISIBLE);
            rectPhotoView.setVisibility(View.GONE);

            descriptionView.setVisibility(View.GONE);

            if (!(item instanceof AssetItem)) {
                // The item's getColor value is what ImageLoader receives as the frame image
                // source.
                ImageLoader.loadImage(frameView.getContext(), item.getColor(), frameView);

                photoView.setOnClickListener(this);
                frameView.setOnClickListener(this);
                return;
            }

        } else {

            photoView.setVisibility(View.GONE);
            frameView.setVisibility(View.GONE);
            rectPhotoView.setVisibility(View.VISIBLE);

            ImageLoader.loadImage(rectPhotoView.getContext(), item.getColor(), rectPhotoView);

            if (item instanceof JsonCategory) {
                // The format string is a three-character decoded prefix joined to the assets title
                // resource, filled with the category's order value.
                descriptionView.setText(String.format(decode((short) 0, 0, (byte) 1).intern() + getContext().getString(R.string.jet_8_title_assets), ((JsonCategory) item).getOrder()));
            }

            // Only the rectangle view gets the listener here. The square views are hidden in this
            // branch.
            rectPhotoView.setOnClickListener(this);
            return;
        }


        // With a URI, the photo background is set only once the image has loaded. Without one, it
        // is set at once from decode.
        if (imageUri != null) {

            ImageLoader.loadUriImage(photoView.getContext(), imageUri, photoView, new ImageLoadCallback() {
                @Override
                public void onImageLoaded() {
                    // Decodes the obfuscated background color.
                    byte offset = (byte) (LOADED_COLOR_DATA[5] - 1);
                    int length = 7 - offset * 4;
                    byte[] out = new byte[length];
                    int last = length - 1;
                    int index = 4 - offset * 2;
                    int value = offset * 4 + 35;
                    int pos = 0;
                    while (true) {
                        out[pos] = (byte) value;
                        if (pos == last) {
                            break;
                        }
                        pos++;
                        value = value + LOADED_COLOR_DATA[index] + 5;
                        index++;
                    }
                    // Color.parseColor throws IllegalArgumentException if the string is not a
                    // colour it recognises.
                    photoView.setBackgroundColor(Color.parseColor(new String(out, 0).intern()));
                }
            });

        } else {

            // seed ranges from 0 to 3. With colorSeed 237, seed is 1, so decode gets start 1,
            // lengthKey 1 and seed 0, and returns 7 characters.
            byte seed = (byte) (colorSeed & 3);
            photoView.setBackgroundColor(Color.parseColor(decode(seed, seed, (byte) (seed - 1)).intern()));
        }

        ImageLoader.loadImage(frameView.getContext(), item.getColor(), frameView);

        photoView.setOnClickListener(this);
        frameView.setOnClickListener(this);
    }
}
