/*
 * Inflates the icon-and-text button layout into this LinearLayout and reads the standard
 * android:text attribute from its XML attributes. Both constructors take an AttributeSet, so the
 * view is built from XML or with explicit attributes.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.alvevo.lib.R;

public class IconTextButton extends LinearLayout {

    /**
     * Passed to obtainStyledAttributes; index 0 of the returned TypedArray corresponds to
     * android:text.
     */
    private static final int[] ATTRS = {
            android.R.attr.text
    };

    public IconTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IconTextButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.button_icon_text_lib, this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, ATTRS);
        if (array.getString(0) != null) {
        }
        // The TypedArray is recycled once read so that the shared instance can be reused.
        array.recycle();
    }
}
