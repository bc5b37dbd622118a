// Replacement of android.support.v4.app.r (obfuscated name of DialogFragment): the real dialog
// fragment, which RateDialog extends.
package android.support.v4.app;

public class r extends DialogFragment {
}
