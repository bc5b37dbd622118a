/*
 * Button whose typeface comes from a font name set in XML through the font_button_lib attribute,
 * or otherwise from the lato_light string resource. The name is prefixed with "fonts/" and the
 * Typeface is fetched through TypefacePool. Only the two XML constructors apply a font; the
 * code-only constructor keeps the default typeface, and in the layout editor nothing is loaded.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.alvevo.lib.R;
import com.alvevo.lib.util.TypefacePool;

public class CHHButton extends Button {

    private AttributeSet attrs;

    private String fontName;

    public CHHButton(Context context) {
        super(context);
    }

    public CHHButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        init();
    }

    public CHHButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.attrs = attrs;
        init();
    }

    private void init(){
        if(!isInEditMode()){
           // The attribute is read and the TypedArray is recycled at once, since a TypedArray must
           // be released after use.
           TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CHHButton, 0, 0);

           fontName = ta.getString(R.styleable.CHHButton_font_button_lib);
           ta.recycle();

            if (fontName != null) {
                setFontName(fontName);
                setFontType();

            } else {
                setFontName(getContext().getResources().getString(R.string.lato_light));
                setFontType();
            }
        }
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    private void setFontType() {
        // The typeface changes only here, and only init calls this, so setFontName on its own
        // updates just the stored name. For example, the name "a.ttf" becomes the path
        // "fonts/a.ttf".
        Typeface typeface = TypefacePool.getTypeface(getContext(), "fonts/" + fontName);
        setTypeface(typeface);
    }
}
