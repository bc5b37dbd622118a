// Stand-in for the Facebook SDK's AppInviteContent (no Facebook service here): the app link and
// preview image of an invite.
package com.facebook.share.model;

public final class AppInviteContent {

    private final String applinkUrl;
    private final String previewImageUrl;

    AppInviteContent(a_2 builder) {
        applinkUrl = builder.applinkUrl;
        previewImageUrl = builder.previewImageUrl;
    }

    public String getApplinkUrl() {
        return applinkUrl;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    @Override
    public String toString() {
        return "AppInviteContent{applink=" + applinkUrl + ", preview=" + previewImageUrl + "}";
    }
}
