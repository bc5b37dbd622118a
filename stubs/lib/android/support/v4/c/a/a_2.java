// Replacement of the called members of android.support.v4.c.a.a_2 (obfuscated name of
// DrawableCompat).
package android.support.v4.c.a;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

public class a_2 {

    /** setTint */
    public static void a(Drawable drawable, int tint) {
        DrawableCompat.setTint(drawable, tint);
    }
}
