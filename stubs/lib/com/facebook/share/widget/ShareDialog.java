// Stand-in for the Facebook SDK's ShareDialog (no Facebook service here): logs each link it is
// asked to share.
package com.facebook.share.widget;

import android.app.Activity;
import android.util.Log;

import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {

    public ShareDialog(Activity activity) {
    }

    public void show(ShareLinkContent content, Mode mode) {
        Log.d("ShareDialog", "shared (" + mode + ") " + content);
    }

    /** How the dialog is shown. */
    public enum Mode {
        AUTOMATIC
    }
}
