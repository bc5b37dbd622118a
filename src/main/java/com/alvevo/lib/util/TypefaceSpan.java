/*
 * Renders text in an asset font at a fixed size taken from a resource. It applies the same
 * typeface, size and subpixel flag when measuring and when drawing, so layout matches what is
 * drawn.
 */
package com.alvevo.lib.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.alvevo.lib.R;

public class TypefaceSpan extends MetricAffectingSpan {

    /**
     * The typeface applied by this span.
     */
    private Typeface mTypeface;
    private Context context;

    /**
     * Load the {@link Typeface} from the fonts asset folder.
     */
    public TypefaceSpan(Context context, String typefaceName) {
        // Names are resolved under the assets fonts folder and cached through TypefacePool, so
        // repeated spans reuse one Typeface while it is held.
        mTypeface = TypefacePool.getTypeface(context, "fonts/" + typefaceName);
        this.context = context;
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        p.setTypeface(mTypeface);
        Resources resources = context.getResources();
        p.setTextSize(resources.getDimension(R.dimen.font_size_medium));
        // The OR keeps any existing paint flags.
        p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setTypeface(mTypeface);
        Resources resources = context.getResources();
        tp.setTextSize(resources.getDimension(R.dimen.font_size_medium));
        tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
