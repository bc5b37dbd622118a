/*
 * Receives the DialogInterface button constant of the rate-dialog button that was clicked.
 */
package hotchemi.android.rate;

public interface OnClickButtonListener {
    void onClickButton(int which);
}
