// Stand-in for the Facebook SDK's ShareLinkContent (no Facebook service here): the link that a
// share dialog is asked to post.
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent {

    private final String contentTitle;
    private final String contentDescription;
    private final Uri imageUrl;
    private final Uri contentUrl;

    ShareLinkContent(c_2 builder) {
        contentTitle = builder.contentTitle;
        contentDescription = builder.contentDescription;
        imageUrl = builder.imageUrl;
        contentUrl = builder.contentUrl;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public Uri getImageUrl() {
        return imageUrl;
    }

    public Uri getContentUrl() {
        return contentUrl;
    }

    @Override
    public String toString() {
        return "ShareLinkContent{title=" + contentTitle + ", description=" + contentDescription
                + ", image=" + imageUrl + ", url=" + contentUrl + "}";
    }
}
