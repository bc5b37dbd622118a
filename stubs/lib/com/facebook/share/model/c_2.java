// Stand-in for com.facebook.share.model.c_2 (obfuscated name of the Facebook SDK's
// ShareLinkContent.Builder, no Facebook service here).
package com.facebook.share.model;

import android.net.Uri;

public class c_2 {

    String contentTitle;
    String contentDescription;
    Uri imageUrl;
    Uri contentUrl;

    /** setContentTitle */
    public c_2 b(String title) {
        contentTitle = title;
        return this;
    }

    /** setContentDescription */
    public c_2 a(String description) {
        contentDescription = description;
        return this;
    }

    /** setImageUrl */
    public c_2 b(Uri url) {
        imageUrl = url;
        return this;
    }

    /** setContentUrl */
    public c_2 a(Uri url) {
        contentUrl = url;
        return this;
    }

    /** build */
    public ShareLinkContent a() {
        return new ShareLinkContent(this);
    }
}
