package hotchemi.android.rate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

final class b_2 {
    b_2() {
    }

    /**
     * Builds the dialog without showing it. A non-null dialogView is added alongside the title and
     * message.
     */
    static Dialog a(final Context context, boolean showNeutralButton, final c_2 listener, View dialogView) {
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
                // e.a returns true; otherwise the system picks the handler.
                Intent intent = new Intent("android.intent.action.VIEW", e.a(appPackage));
                if(e.a(context, "com.android.vending")) {
                    intent.setPackage("com.android.vending");
                }

                // A missing handler for the intent does not stop the d.a call below.
                try {
                    context.startActivity(intent);
                } catch(ActivityNotFoundException ex) {
                }
                d.a(context, false);
                if(listener != null) {
                    listener.a(which);
                }

            }
        });
        if(showNeutralButton) {
            builder.setNeutralButton(R.string.rate_dialog_cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The neutral button calls d.d rather than d.a(context, false) as the other
                    // buttons do.
                    d.d(context);
                    if(listener != null) {
                        listener.a(which);
                    }

                }
            });
        }

        builder.setNegativeButton(R.string.rate_dialog_no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                d.a(context, false);
                if(listener != null) {
                    listener.a(which);
                }

            }
        });
        return builder.create();
    }
}
