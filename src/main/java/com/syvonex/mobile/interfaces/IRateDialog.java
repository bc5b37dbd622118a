/*
 * Callbacks for a rating dialog: a chosen rating, send and cancel.
 */
package com.syvonex.mobile.interfaces;

public interface IRateDialog {
    void onRate(int r);
    void onSend();
    void onCancel();
}
