// Stand-in for com.facebook.share.model.a_2 (obfuscated name of the Facebook SDK's
// AppInviteContent.Builder, no Facebook service here).
package com.facebook.share.model;

public class a_2 {

    String applinkUrl;
    String previewImageUrl;

    /** setApplinkUrl */
    public a_2 a(String url) {
        applinkUrl = url;
        return this;
    }

    /** setPreviewImageUrl */
    public a_2 b(String url) {
        previewImageUrl = url;
        return this;
    }

    /** build */
    public AppInviteContent a() {
        return new AppInviteContent(this);
    }
}
