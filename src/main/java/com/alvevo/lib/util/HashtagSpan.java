/*
 * Clickable span for one hashtag that passes the tag to a comment listener when tapped and draws
 * without an underline.
 */
package com.alvevo.lib.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alvevo.lib.view.CHHCommentViewGroup;

final class HashtagSpan extends ClickableSpan {

    final CHHCommentViewGroup.CommentListener hashtagListener;
    final String hash;

    HashtagSpan(CHHCommentViewGroup.CommentListener hashtagListener, String hash) {
        this.hashtagListener = hashtagListener;
        this.hash = hash;
    }

    @Override
    public void onClick(View widget) {
        // A null listener makes the span inert.
        if (hashtagListener != null) {
            hashtagListener.onHashtag(hash);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Skipping super leaves the link colour unapplied; the colour comes from a separate span.
        ds.setUnderlineText(false);
    }
}
