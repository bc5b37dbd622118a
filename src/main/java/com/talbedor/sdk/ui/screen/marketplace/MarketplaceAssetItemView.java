/*
 * Shows one marketplace tile and routes taps on it. bind stores the entry and uri in fields and
 * picks one of two layouts by the entry's class; onClick later reads those same fields. A tap on
 * an AssetItem opens a preview and sends an event. A tap on Category2, MarketplaceGridItem,
 * MarketplaceVideoAsset or JsonCategory opens a list fragment built by IntentBuilder with a code
 * for that class. Event names, attribute keys, a description prefix and a fallback color are
 * produced at run time by decodeText from the encodedBytes table.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talbedor.sdk.R;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8Event;

final class MarketplaceAssetItemView extends RelativeLayout implements View.OnClickListener {

    /**
     * decodeText reads this table. Several call sites also take arguments from its entries
     * (indices 4, 10, 14, 23, 46), so changing any byte changes the decoded strings.
     */
    private static final byte[] encodedBytes = {103, -72, 123, -86, 20, 2, -12, 17, -19, 12, -3, 65, -66, 18, 8, -4, 8, -4, 8, 4, -11, 19, -11, -2, 20, -22, 4, 20, 2, -12, 17, -11, -2, 20, -22, 4, 20, 2, -12, 17, 20, 2, -12, 17, -19, 23, 7, -7, -9};
    /**
     * Only read, shifted right by two, as a decodeText argument for an attribute key.
     */
    private static int sizeLimit = 140;

    private TextView titleView;
    private TextView descriptionView;
    ImageView photoSquareView;
    private ImageView frameSquareView;
    private J8RoundedImageView photoRectView;
    /**
     * Null until the first bind; onClick ignores taps while it is null.
     */
    private CategoryInfo asset;
    private Uri assetUri;
    // Counters that only pick between branches doing the same work
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Inflates the vertical item layout into this view with attachToRoot true. Each of the five
     * child ids must exist in that layout, or the casts and later calls fail.
     */
    public MarketplaceAssetItemView(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.jet_8_asset_manager_item_vertical, this, true);
        photoSquareView = (ImageView) view.findViewById(R.id.jet_8_photo_square_image_view);
        frameSquareView = (ImageView) view.findViewById(R.id.jet_8_frame_square_image_view);
        photoRectView = (J8RoundedImageView) view.findViewById(R.id.jet_8_photo_rect_image_view);
        titleView = (TextView) view.findViewById(R.id.jet_8_title_text_view);
        descriptionView = (TextView) view.findViewById(R.id.jet_8_description_text_view);
    }

    @Override
    public final void onClick(View view) {
        switch (asset == null ? 1 : 0) {
            case 1:
                return;
        }
        stateB = (stateA + 99) % 128;
        // Preview, fragments and the request code all come from the hosting activity, so a tap
        // under any other context is ignored.
        switch ((view.getContext() instanceof J8MarketPlaceActivity) ? 1 : 0) {
            case 1:
                break;
            default:
                return;
        }
        J8MarketPlaceActivity parent =
                (J8MarketPlaceActivity) view.getContext();
        // AssetItem is handled first: it opens a preview and sends an event, and never reaches the
        // fragment routing below.
        if (asset instanceof AssetItem) {
            // AssetItem is matched before the other classes, so an entry matching it never reaches
            // the fragment checks.
            parent.showPreview((AssetItem) asset, view);
            // Carries the same two attributes as the event bind sends at 393, the entry id and the
            // asset type name, but under a different decoded event name.
            J8Event event = new J8Event(decodeText((short) 14, 6, (byte) 0));
            byte key = (byte) (encodedBytes[23] + 1);
            event.addAttribute(decodeText(key, (byte) (key & 21), (byte) ((key & 21) >>> 2)), String.valueOf(asset.getId()));
            event.addAttribute(decodeText((byte) (sizeLimit >>> 2), (byte) (encodedBytes[4] + 1), (byte) -encodedBytes[10]), J8MarketplaceAssetType.getName(parent.getRequestCode()));
            J8Client.sendEvent(event);
            return;
        }
        // Classes are tested in a fixed order: Category2 gives 304, MarketplaceGridItem 305,
        // MarketplaceVideoAsset 307 and JsonCategory 303. The first match wins.
        switch ((asset instanceof Category2) ? 82 : 32) {
            case 32:
                break;
            default:
                // Each fragment gets the uri stored by bind, plus the entry's id and title.
                parent.showFragment(IntentBuilder.newInstance(assetUri, asset.getId(), asset.getTitle(), 304));
                return;
        }
        switch (asset instanceof MarketplaceGridItem ? 1 : 0) {
            case 1:
                parent.showFragment(IntentBuilder.newInstance(assetUri, asset.getId(), asset.getTitle(), 305));
                return;
        }
        switch ((asset instanceof MarketplaceVideoAsset) ? 73 : 92) {
            case 92:
                break;
            default:
                stateA = (stateB + 103) % 128;
                switch (stateA % 2 != 0 ? 35 : 98) {
                    case 98:
                        parent.showFragment(IntentBuilder.newInstance(assetUri, asset.getId(), asset.getTitle(), 307));
                        return;
                    default:
                        parent.showFragment(IntentBuilder.newInstance(assetUri, asset.getId(), asset.getTitle(), 307));
                        return;
                }
        }
        switch ((asset instanceof JsonCategory) ? 1 : 0) {
            case 0:
                // An entry of none of the listed classes ignores the tap.
                return;
            default:
                stateB = (stateA + 93) % 128;
                switch ((stateB % 2 == 0) ? 0 : 1) {
                    case 1:
                        parent.showFragment(IntentBuilder.newInstance(assetUri, asset.getId(), asset.getTitle(), 303));
                        return;
                    default:
                        parent.showFragment(IntentBuilder.newInstance(assetUri, asset.getId(), asset.getTitle(), 303));
                        return;
                }
        }
    }

    /**
     * Stores the asset and uri for onClick, then picks a layout. Entries that are neither AssetItem
     * nor MarketplaceVideoAsset use the rounded rectangle image. The other two use the square photo and
     * frame, with the description hidden.
     */
    public final void bind(CategoryInfo categoryInfo, Uri uri) {
        String str;
        asset = categoryInfo;
        assetUri = uri;
        titleView.setText(categoryInfo.getTitle());
        descriptionView.setText(categoryInfo.getDescription());
        // AssetItem skips the rectangle case and goes straight to the square layout.
        switch (categoryInfo instanceof AssetItem ? 1 : 0) {
            case 0:
                stateB = (stateA + 111) % 128;
                switch (categoryInfo instanceof MarketplaceVideoAsset ? 1 : 0) {
                    case 0:
                        photoSquareView.setVisibility(View.GONE);
                        frameSquareView.setVisibility(View.GONE);
                        photoRectView.setVisibility(View.VISIBLE);
                        descriptionView.setVisibility(View.VISIBLE);
                        // The rounded rectangle shows getImageUrl, which for CategoryInfo is
                        // getColor.
                        ImageLoader.loadImage(photoRectView.getContext(), categoryInfo.getImageUrl(), photoRectView);
                        switch (categoryInfo instanceof JsonCategory ? 1 : 0) {
                            case 1:
                                String decodeText = decodeText((byte) (encodedBytes[46] - 1), 81, (byte) 10);
                                str = decodeText;
                                // Overwrites the description set at 340. It joins a decoded prefix
                                // to the jet_8_title_assets string and formats the result with the
                                // category's order, so that resource must accept that argument.
                                descriptionView.setText(String.format(str + getContext().getString(R.string.jet_8_title_assets), ((JsonCategory) categoryInfo).getOrder()));
                                stateA = (stateB + 61) % 128;
                                break;
                        }
                        // In this layout only the rounded image takes taps. Returning here skips
                        // all of the square-layout setup below.
                        photoRectView.setOnClickListener(this);
                        return;
                    default:
                        switch (stateB % 2 != 0 ? 1 : 0) {
                            case 1:
                                stateB = (stateA + 105) % 128;
                                break;
                        }
                        break;
                }
                break;
        }
        // Only AssetItem and MarketplaceVideoAsset reach this point.
        photoSquareView.setVisibility(View.VISIBLE);
        frameSquareView.setVisibility(View.VISIBLE);
        photoRectView.setVisibility(View.GONE);
        descriptionView.setVisibility(View.GONE);
        switch (categoryInfo instanceof AssetItem ? 1 : 0) {
            case 1:
                stateA = (stateB + 73) % 128;
                // With no uri the photo gets a solid color parsed from a decoded string.
                // Color.parseColor throws IllegalArgumentException if that string is not a valid
                // color.
                switch (uri == null ? 1 : 0) {
                    case 1:
                        photoSquareView.setBackgroundColor(Color.parseColor(decodeText(encodedBytes[14], 83, (byte) (encodedBytes[46] - 1))));
                        stateB = (stateA + 67) % 128;
                        break;
                    default:
                        // The callback gets this view for the square photo's load.
                        ImageLoadCallback callback = new ItemImageCallback(this);
                        ImageLoader.loadUriImage(photoSquareView.getContext(), uri, photoSquareView, callback);
                        break;
                }
                // The event needs the activity's request code, so it is only sent under
                // J8MarketPlaceActivity. Each bind() call for a AssetItem sends one, including
                // rebinding a recycled view.
                if (getContext() instanceof J8MarketPlaceActivity) {
                    J8Event event = new J8Event(decodeText((short) 26, 0, (byte) -encodedBytes[10]));
                    byte key = (byte) (encodedBytes[23] + 1);
                    event.addAttribute(decodeText(key, (byte) (key & 21), (byte) ((key & 21) >>> 2)), String.valueOf(categoryInfo.getId()));
                    event.addAttribute(decodeText((byte) (sizeLimit >>> 2), (byte) (encodedBytes[4] + 1), (byte) -encodedBytes[10]), J8MarketplaceAssetType.getName(((J8MarketPlaceActivity) getContext()).getRequestCode()));
                    J8Client.sendEvent(event);
                    stateA = (stateB + 49) % 128;
                }
                break;
        }
        // All three paths end the same way: load the frame image and make both square views
        // clickable. Only a running AnimationDrawable background is first stopped and cleared.
        switch (frameSquareView.getBackground() != null ? 1 : 0) {
            case 0:
                ImageLoader.loadImage(frameSquareView.getContext(), categoryInfo.getImageUrl(), frameSquareView);
                photoSquareView.setOnClickListener(this);
                frameSquareView.setOnClickListener(this);
                return;
            default:
                stateA = (stateB + 73) % 128;
                switch (frameSquareView.getBackground() instanceof AnimationDrawable ? 1 : 0) {
                    case 0:
                        ImageLoader.loadImage(frameSquareView.getContext(), categoryInfo.getImageUrl(), frameSquareView);
                        photoSquareView.setOnClickListener(this);
                        frameSquareView.setOnClickListener(this);
                        return;
                    default:
                        switch (((AnimationDrawable) frameSquareView.getBackground()).isRunning() ? 1 : 0) {
                            case 0:
                                ImageLoader.loadImage(frameSquareView.getContext(), categoryInfo.getImageUrl(), frameSquareView);
                                photoSquareView.setOnClickListener(this);
                                frameSquareView.setOnClickListener(this);
                                return;
                            default:
                                stateA = (stateB + 27) % 128;
                                // Stop the loading animation before showing the image
                                ((AnimationDrawable) frameSquareView.getBackground()).stop();
                                frameSquareView.setBackgroundDrawable(null);
                                // After the drawable is removed, a transparent color is set, so no
                                // leftover animation frame shows behind the loaded image.
                                frameSquareView.setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
                                switch (stateA % 2 == 0 ? 1 : 0) {
                                    case 1:
                                        stateA = (stateB + 115) % 128;
                                        break;
                                }
                                ImageLoader.loadImage(frameSquareView.getContext(), categoryInfo.getImageUrl(), frameSquareView);
                                photoSquareView.setOnClickListener(this);
                                frameSquareView.setOnClickListener(this);
                                return;
                        }
                }
        }
    }

    // Decodes a string stored in encodedBytes
    private static String decodeText(short len, int val, byte sizeOffset) {
        // The result has 13 - sizeOffset characters. sizeOffset 13 makes an empty array, and the
        // first store then throws ArrayIndexOutOfBoundsException. A larger value throws
        // NegativeArraySizeException.
        byte[] chars = new byte[(13 - sizeOffset)];
        int i = -1;
        // With the loop's increment, the first byte read is at len + 5, and each later character
        // reads the next index. Every index reached must lie inside encodedBytes.
        len = (short) (len + 4);
        // The first character is 118 - val. Each later one is the previous plus the table byte
        // minus 2.
        int point2 = 118 - val;
        while (true) {
            i++;
            len = (short) (len + 1);
            // The byte cast keeps only the low eight bits, so running sums wrap around.
            chars[i] = (byte) point2;
            // The last character is stored before this check, so no table byte is read for it.
            if (i == chars.length - 1) {
                // The hibyte constructor with 0 maps each byte to a char from 0 to 255. intern
                // returns the shared instance of equal strings.
                return new String(chars, 0).intern();
            }
            byte b = encodedBytes[len];
            stateB = (stateA + 75) % 128;
            switch (stateB % 2 != 0 ? '#' : 6) {
                case 6:
                    point2 = point2 + (b - 2);
                    break;
                default:
                    point2 = point2 + (b - 2);
            }
        }
    }

    /**
     * A typed entry point; the class-specific handling all happens in bind.
     */
    final void bindCategory(JsonCategory category, Uri uri) {
        bind(category, uri);
    }

    final void bindVideoAsset(MarketplaceVideoAsset asset, Uri uri) {
        bind(asset, uri);
    }
}
