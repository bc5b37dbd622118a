// Replacement of the called members of android.support.v7.app.b_2 (obfuscated name of
// ActionBar.LayoutParams). It is the Toolbar's kind of ActionBar.LayoutParams, since the one view
// given these params is a SearchView that sits in a Toolbar, and Toolbar casts its children's
// params to its own kind.
package android.support.v7.app;

import android.support.v7.widget.Toolbar;

import java.lang.reflect.Field;

public class b_2 extends Toolbar.LayoutParams {

    /** Toolbar.LayoutParams.EXPANDED: the slot of an expanded action view. */
    private static final int EXPANDED = 2;

    public b_2(int width, int height) {
        super(width, height);
        // That SearchView is the Toolbar's expanded action view: it keeps that slot, which takes
        // the Toolbar's free width, instead of being measured again as a custom view with none
        // left. The view type is package-private in Toolbar.
        try {
            Field viewType = Toolbar.LayoutParams.class.getDeclaredField("mViewType");
            viewType.setAccessible(true);
            viewType.setInt(this, EXPANDED);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
