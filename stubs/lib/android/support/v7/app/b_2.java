// Replacement of the called members of android.support.v7.app.b_2 (obfuscated name of
// ActionBar.LayoutParams).
package android.support.v7.app;

public class b_2 extends ActionBar.LayoutParams {

    public b_2(int width, int height) {
        super(width, height);
    }
}
