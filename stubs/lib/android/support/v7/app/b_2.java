// Replacement of the called members of android.support.v7.app.b_2 (obfuscated name of
// ActionBar.LayoutParams). It is the Toolbar's kind of ActionBar.LayoutParams, since the one view
// given these params is a SearchView that sits in a Toolbar, and Toolbar casts its children's
// params to its own kind.
package android.support.v7.app;

import android.support.v7.widget.Toolbar;

public class b_2 extends Toolbar.LayoutParams {

    public b_2(int width, int height) {
        super(width, height);
    }
}
