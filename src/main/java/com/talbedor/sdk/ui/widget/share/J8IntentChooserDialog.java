/*
 * Shows a chooser of the activities that can handle an intent, launches the picked one and reports
 * the choice as an event. share and invite differ only in the event name they hand to showDialog.
 * showDialog queries the package manager, builds an AlertDialog with a custom title and a
 * ShareAppAdapter, and its click handler aims the intent at the chosen component before starting
 * it.
 */
package com.talbedor.sdk.ui.widget.share;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talbedor.sdk.R;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8Event;

import java.util.List;

public final class J8IntentChooserDialog {
    public static void share(Context context, Intent intent, CharSequence dialogTitle) {
        // Event name: index 0 gives 5 bytes, and size 10 (negated encodedBytes[11]) with count -1
        // make the reads cover indexes 4 to 7.
        showDialog(context, intent, dialogTitle, new J8Event(
                decodeString(0, (byte) -encodedBytes[11], -1).intern()));
    }

    public static void invite(Context context, Intent intent, CharSequence dialogTitle) {
        // seedValue & 7 is 1 for 225, so index 1, size 0 and count 3 give 6 bytes read from
        // indexes 8 to 12.
        showDialog(context, intent, dialogTitle, new J8Event(decodeString((byte) (seedValue & 7), (byte) ((seedValue & 7) - 1), (byte) ((seedValue & 7) - 1 + 3)).intern()));
    }

    public static void showDialog(final Context context, final Intent intent, CharSequence dialogTitle, final J8Event event) {
        // With flags 0 the query is not limited to default-category activities; an empty result
        // still shows a dialog, just with no rows.
        List<ResolveInfo> shareIntentList = context.getPackageManager().queryIntentActivities(intent, 0);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Service name: index 10, size 3 and count 8 give 15 bytes starting from key 108, read
        // from indexes 13 to 26, the table's last entry.
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(decodeString((byte) -encodedBytes[11], (byte) (encodedBytes[17] + 1), (byte) encodedBytes[5]).intern());
        View titleView = inflater.inflate(R.layout.jet_8_layout_title, null);
        ((TextView) titleView.findViewById(R.id.jet_8_dialog_title)).setText(dialogTitle);

        builder.setCustomTitle(titleView);
        final ShareAppAdapter mShareAdapter = new ShareAppAdapter(context, shareIntentList);
        builder.setAdapter(mShareAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ResolveInfo info = mShareAdapter.getResolveInfo(which);
                // Sets the explicit component on the caller's own intent object, so the caller
                // sees that change afterwards.
                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                // share and invite always pass an event; a null one from a direct showDialog call
                // skips reporting but still launches the activity.
                if (event != null) {
                    // Decodes the obfuscated attribute key from clickEncodedBytes.
                    byte[] decodedBytes = new byte[14];
                    int keyIndex = 3;
                    int key = 115;
                    int position = 0;
                    while (true) {
                        keyIndex++;
                        int next = position + 1;
                        decodedBytes[position] = (byte) key;
                        if (next == 14) {
                            break;
                        }
                        // Builds 14 bytes from key 115; reads start at index 4 and end at index
                        // 16, the last entry of clickEncodedBytes.
                        key = key + clickEncodedBytes[keyIndex] + 1;
                        position = next;
                    }
                    event.addAttribute(new String(decodedBytes, 0).intern(), info.activityInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
                    J8Client.sendEvent(event);
                }
                context.startActivity(intent);
            }
        });
        AlertDialog dialog = builder.create();

        dialog.show();
    }

    private static final byte[] encodedBytes;
    private static final byte[] clickEncodedBytes;

    static {
        encodedBytes =
                new byte[] {
                    63, -99, -56, -84, 12, 8, -16, 14, -4, -7, 14, -10, 16, 12, -23, 11, -5, 2, 22,
                    -9, -4, 9, -5, 12, -18, 16, -12
                };
        clickEncodedBytes =
                new byte[] {
                    46, 85, 22, -110, -5, -13, 5, -9, 10, -14, 14, -10, 14, 2, -9, 2, -8
                };
    }

    private static int seedValue = 225;

    // Decodes an obfuscated string from encodedBytes.
    private static String decodeString(int index, byte size, int count) {
        byte[] bytes = encodedBytes;
        int keyLength = index + 5;
        byte[] otps = new byte[keyLength];
        int key = size + 105;
        int keyIndex = count + 4;
        int position = 0;

        while (true) {
            int next = position + 1;
            otps[position] = (byte) (key);

            keyIndex++;
            if (next == keyLength) {
                return new String(otps, 0);
            }
            position = next;
            key = key - bytes[keyIndex] + 1;
        }
    }
}
