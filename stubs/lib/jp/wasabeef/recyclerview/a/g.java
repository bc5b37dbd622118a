// Replacement of jp.wasabeef.recyclerview.a.g (obfuscated name of one of recyclerview-animators'
// item animators, a library not served at a version for the support library): RecyclerView's own
// default item animator, which fades items in and out.
package jp.wasabeef.recyclerview.a;

import android.support.v7.widget.DefaultItemAnimator;

public class g extends DefaultItemAnimator {
}
