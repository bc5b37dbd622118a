// Stand-in for the Facebook SDK's ShareLinkContent (no Facebook service here): the link that a
// share dialog is asked to post.
package com.facebook.share.model;

import android.net.Uri;

/**
 * Holds the link fields that ShareDialog logs, but unlike the SDK class it extends no ShareContent
 * base and exposes only the image getter; toString lists all four fields.
 */
public final class ShareLinkContent {

    private final String contentTitle;
    private final String contentDescription;
    private final Uri imageUrl;
    private final Uri contentUrl;

    ShareLinkContent(Builder builder) {
        contentTitle = builder.contentTitle;
        contentDescription = builder.contentDescription;
        imageUrl = builder.imageUrl;
        contentUrl = builder.contentUrl;
    }

    public Uri getImageUrl() {
        return imageUrl;
    }

    @Override
    public String toString() {
        return "ShareLinkContent{title=" + contentTitle + ", description=" + contentDescription
                + ", image=" + imageUrl + ", url=" + contentUrl + "}";
    }

    public static class Builder {

        String contentTitle;
        String contentDescription;
        Uri imageUrl;
        Uri contentUrl;

        public Builder setContentTitle(String title) {
            contentTitle = title;
            return this;
        }

        public Builder setContentDescription(String description) {
            contentDescription = description;
            return this;
        }

        public Builder setImageUrl(Uri url) {
            imageUrl = url;
            return this;
        }

        public Builder setContentUrl(Uri url) {
            contentUrl = url;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}
