// Stand-in for com.felipecsl.gifimageview.library.GifImageView (a library that is not served): an ImageView that shows the first frame of the GIF bytes it is given,
// decoded with BitmapFactory; the animation start leaves that frame in place.
package com.felipecsl.gifimageview.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    /** Shows the first frame of the GIF; bytes that do not decode clear the view. */
    public void setBytes(byte[] bytes) {
        Bitmap frame = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        setImageBitmap(frame);
    }

    /** The stand-in keeps showing the first frame. */
    public void startAnimation() {
    }
}
