// Stand-in for com.facebook.share.a.e (obfuscated name of the Facebook SDK's ShareDialog, no
// Facebook service here): logs each link it is asked to share.
package com.facebook.share.a;

import android.app.Activity;
import android.util.Log;

import com.facebook.share.model.ShareLinkContent;

public class e {

    public e(Activity activity) {
    }

    /** show(content, mode) */
    public void a(ShareLinkContent content, g mode) {
        Log.d("ShareDialog", "shared (" + mode + ") " + content);
    }
}
