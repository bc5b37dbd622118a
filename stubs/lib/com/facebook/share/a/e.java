// Stand-in for com.facebook.share.a.e (obfuscated name of the Facebook SDK's ShareDialog, no
// Facebook service here): records each link it is asked to share and logs it; getShared() reads
// them back.
package com.facebook.share.a;

import android.app.Activity;
import android.util.Log;

import com.facebook.share.model.ShareLinkContent;

import java.util.ArrayList;
import java.util.List;

public class e {

    private static final List<ShareLinkContent> shared = new ArrayList<>();

    public e(Activity activity) {
    }

    /** show(content, mode) */
    public void a(ShareLinkContent content, g mode) {
        synchronized (shared) {
            shared.add(content);
        }
        Log.d("ShareDialog", "shared (" + mode + ") " + content);
    }

    /** The links shared so far, oldest first. */
    public static List<ShareLinkContent> getShared() {
        synchronized (shared) {
            return new ArrayList<>(shared);
        }
    }
}
