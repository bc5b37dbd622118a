/*
 * Builds the rate-app AlertDialog, with a fixed title and message, a positive and a negative
 * button and an optional neutral button. Each button first records the user's choice through
 * PreferenceHelper and then notifies the optional listener with the clicked button's which value.
 */
package hotchemi.android.rate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

final class DialogManager {
    DialogManager() {
    }

    /**
     * dialogView and listener may both be null; the dialog is built but not shown.
     */
    static Dialog create(final Context context, boolean showNeutralButton, final OnClickButtonListener listener, View dialogView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.rate_dialog_title);
        builder.setMessage(R.string.rate_dialog_message);
        if(dialogView != null) {
            builder.setView(dialogView);
        }

        builder.setPositiveButton(R.string.rate_dialog_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String appPackage = context.getPackageName();
                // Opens the app's listing. The intent is pinned to com.android.vending only when
                // UriHelper.isPackageExists returns true; otherwise the system picks the handler.
                Intent intent = new Intent("android.intent.action.VIEW", UriHelper.getGooglePlay(appPackage));
                if(UriHelper.isPackageExists(context, "com.android.vending")) {
                    intent.setPackage("com.android.vending");
                }

                // A missing handler for the intent does not stop the PreferenceHelper.setAgreeShowDialog call below.
                try {
                    context.startActivity(intent);
                } catch(ActivityNotFoundException ex) {
                }
                PreferenceHelper.setAgreeShowDialog(context, false);
                if(listener != null) {
                    listener.onClickButton(which);
                }

            }
        });
        // Without showNeutralButton the dialog has only the positive and negative buttons.
        if(showNeutralButton) {
            builder.setNeutralButton(R.string.rate_dialog_cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The neutral button calls PreferenceHelper.setRemindInterval rather than
                    // setAgreeShowDialog(context, false) as the other buttons do.
                    PreferenceHelper.setRemindInterval(context);
                    if(listener != null) {
                        listener.onClickButton(which);
                    }

                }
            });
        }

        builder.setNegativeButton(R.string.rate_dialog_no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Records the same refusal as the positive button but opens nothing.
                PreferenceHelper.setAgreeShowDialog(context, false);
                if(listener != null) {
                    listener.onClickButton(which);
                }

            }
        });
        // The caller must call show() on the returned dialog.
        return builder.create();
    }
}
