// Stand-in for afollestad's material-dialogs 0.7/0.8 (no registry serves it): the Builder's title,
// content and two buttons are shown by the platform's AlertDialog, and the buttons call the
// ButtonCallback.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Builds a dialog whose buttons call the ButtonCallback, but unlike the library's MaterialDialog
 * this class is not itself a Dialog subclass: it wraps a platform AlertDialog, so callers can do
 * nothing with it but show it.
 */
public class MaterialDialog {

    private final AlertDialog dialog;

    private MaterialDialog(Builder builder) {
        AlertDialog.Builder platform = new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setMessage(builder.content);
        if (builder.positiveText != 0) {
            platform.setPositiveButton(builder.positiveText, (d, which) -> {
                if (builder.callback != null) {
                    builder.callback.onPositive(this);
                }
            });
        }
        if (builder.negativeText != 0) {
            platform.setNegativeButton(builder.negativeText, (d, which) -> {
                if (builder.callback != null) {
                    builder.callback.onNegative(this);
                }
            });
        }
        dialog = platform.create();
    }

    public void show() {
        dialog.show();
    }

    public abstract static class ButtonCallback {
        public void onPositive(MaterialDialog dialog) {
        }

        public void onNegative(MaterialDialog dialog) {
        }
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private int positiveText;
        private int negativeText;
        private ButtonCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int titleRes) {
            title = context.getText(titleRes);
            return this;
        }

        public Builder content(int contentRes) {
            content = context.getText(contentRes);
            return this;
        }

        public Builder positiveText(int textRes) {
            positiveText = textRes;
            return this;
        }

        public Builder negativeText(int textRes) {
            negativeText = textRes;
            return this;
        }

        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
