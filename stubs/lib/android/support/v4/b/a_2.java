// Replacement of the called members of android.support.v4.b.a_2 (obfuscated name of
// ContextCompat).
package android.support.v4.b;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class a_2 {

    /** getColor */
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
