/*
 * Text view that loads its typeface by font file name. The name comes from an XML font_lib
 * attribute or, if that is absent, from the lato_light string resource. The name is stored with
 * setFontName and turned into a Typeface by setFontType, which looks it up in TypefacePool under a
 * fonts/ path.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alvevo.lib.R;
import com.alvevo.lib.util.TypefacePool;

public class CHHTextView extends TextView {

    private AttributeSet attrs;
    private String fontName;

    /**
     * This constructor does not run init, so a view built this way keeps the default typeface.
     */
    public CHHTextView(Context context) {
        super(context);
    }

    public CHHTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        init();
    }

    public CHHTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.attrs = attrs;
        init();
    }

    private void init() {

        // Skips font loading in the layout editor preview, which leaves the default typeface
        // there.
        if (isInEditMode()) {
            return;
        }

        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
                R.styleable.CHHTextView,
                0, 0);
        fontName = a.getString(R.styleable.CHHTextView_font_lib);
        a.recycle();

        if (fontName != null) {
            setFontName(fontName);
            setFontType();
        } else {
            setFontName(getContext().getResources().getString(R.string.lato_light));
            setFontType();
        }
    }

    /**
     * Only stores the name; the typeface changes only when init later calls setFontType.
     */
    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    private void setFontType() {
        // For example, a name X.ttf becomes fonts/X.ttf before the pool lookup.
        String font = "fonts/" + fontName;
        Typeface typeface = TypefacePool.getTypeface(getContext(), font);
        setTypeface(typeface);
    }
}
