package com.alvevo.lib.util;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class TypefacePool {

    /**
     * Keys and values are both weakly held. Once a typeface is collected, its entry can remain and
     * getTypeface rebuilds it on the next request.
     */
    private static final Map<String, WeakReference<Typeface>> typefaceMap
            = new WeakHashMap<String, WeakReference<Typeface>>();

    /**
     * Creates new Typeface and puts it in the map or gets it from the pool if it already exists
     */
    public static Typeface getTypeface(Context context, String fontName) {
        WeakReference<Typeface> tfRef = typefaceMap.get(fontName);
        Typeface tf = tfRef == null ? null : tfRef.get();
        if (tf == null) {
            // fontName is an asset path, such as "fonts/x.ttf".
            tf = Typeface.createFromAsset(context.getAssets(), fontName);
            tfRef = new WeakReference<Typeface>(tf);
            typefaceMap.put(fontName, tfRef);
        }

        return tf;
    }

    /**
     * Releases all fonts in the map
     */
    public static void releaseMemory() {
        typefaceMap.clear();
    }
}
