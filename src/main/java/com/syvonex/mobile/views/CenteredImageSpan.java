/*
 * An ImageSpan that draws its drawable shifted so it sits centred against the paint's font height.
 * The centring uses the size passed in as the drawable's height. The drawable is held through a
 * weak reference and fetched again from getDrawable once that reference is cleared.
 */
package com.syvonex.mobile.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {
    private int size;

    public CenteredImageSpan(Drawable drawable, int size) {
        super(drawable);
        this.size = size;
    }

    private WeakReference<Drawable> mDrawableRef;

    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;

        if (wr != null)
            d = wr.get();

        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<Drawable>(d);
        }

        return d;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getCachedDrawable();
        canvas.save();

        // Centre the drawable vertically against the font's height
        int transY = bottom - b.getBounds().bottom - (((paint.getFontMetricsInt().bottom - paint.getFontMetricsInt().top) / 2) - (size / 2));

        // Example: bottom 100, bounds bottom 40, font height 30 and size 20 give 100 - 40 - (15 -
        // 10) = 55; both halves use integer division.
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
