// Replacement of android.support.v4.app.t (obfuscated name of FragmentActivity): the real
// activity, named as a parameter type only.
package android.support.v4.app;

public class t extends FragmentActivity {
}
