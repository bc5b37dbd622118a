// Stand-in for Google Cloud Messaging (no GCM service here): com.google.android.gms.gcm.b_2 is the
// obfuscated name of GoogleCloudMessaging. register gives a registration id made from the sender
// id and the app package, the same for the same input; no network.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class b_2 {

    private final String packageName;

    private b_2(String packageName) {
        this.packageName = packageName;
    }

    /** getInstance */
    public static b_2 a(Context context) {
        return new b_2(context.getPackageName());
    }

    /** getMessageType: a message without a type is a plain "gcm" message. */
    public String a(Intent intent) {
        String type = intent.getStringExtra("message_type");
        return type != null ? type : "gcm";
    }

    /** register */
    public String a(String... senderIds) throws IOException {
        if (senderIds == null || senderIds.length == 0) {
            throw new IOException("MISSING_SENDER");
        }
        String input = String.join(",", senderIds) + "@" + packageName;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder id = new StringBuilder("gcm-");
            for (int k = 0; k < 16; k++) {
                id.append(String.format("%02x", digest[k]));
            }
            return id.toString();
        } catch (NoSuchAlgorithmException ex) {
            throw new IOException(ex);
        }
    }
}
