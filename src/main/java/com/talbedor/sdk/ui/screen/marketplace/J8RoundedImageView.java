/*
 * Clips an ImageView's drawing to a rounded rectangle the size of the view.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image with rounded corners, for category tiles.
 */
public class J8RoundedImageView extends ImageView {

    private final Path clip = new Path();

    public J8RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is 8 dp; at density 2.0 that is 16 pixels.
        float radius = 8 * getResources().getDisplayMetrics().density;
        // The path is rebuilt on every draw so the clip follows the view's current size.
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
