/*
 * Wires the five share buttons of the inflated layout to one ShareBarListener. init() finds the
 * buttons and makes this group their click handler, onClick() maps the tapped view to the matching
 * listener method, and setViewEnabled() switches the group and every button together. A tap is
 * dropped while no listener is set or while the group itself is disabled.
 */
package com.syvonex.mobile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.syvonex.mobile.R;

/**
 * The reader's share bar: Instagram, Facebook, Twitter, other apps and more. Taps go to the
 * listener; while the bar is hidden it is disabled so that taps on its old place do nothing.
 */
public class ShareViewGroup extends LinearLayout implements View.OnClickListener {

    private View instagramShare;
    private View facebookShare;
    private View twitterShare;
    private View othersShare;
    private View moreShare;
    /**
     * Null until setShareBarListener is called; taps before then do nothing.
     */
    private ShareBarListener shareBarListener;

    public ShareViewGroup(Context context) {
        super(context);
        init();
    }

    public ShareViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShareViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_group_share_to_social_media, this, true);
        instagramShare = findViewById(R.id.instagram_share);
        facebookShare = findViewById(R.id.facebook_share);
        twitterShare = findViewById(R.id.twitter_share);
        othersShare = findViewById(R.id.others_share);
        moreShare = findViewById(R.id.more_share);
        // Runs after the lookups above because buttons() returns the fields as they are at call
        // time; before them every entry would be null.
        for (View view : buttons()) {
            view.setOnClickListener(this);
        }
    }

    public void setShareBarListener(ShareBarListener shareBarListener) {
        this.shareBarListener = shareBarListener;
    }

    /**
     * Disables each button as well as the group, so the buttons stop taking clicks themselves, and
     * onClick also checks the group's own flag.
     */
    public void setViewEnabled(boolean enabled) {
        setEnabled(enabled);
        for (View view : buttons()) {
            view.setEnabled(enabled);
        }
    }

    @Override
    public void onClick(View view) {
        if (shareBarListener == null || !isEnabled()) {
            return;
        }
        if (view == instagramShare) {
            shareBarListener.onInstagramShare();
        } else if (view == facebookShare) {
            shareBarListener.onFacebookShare();
        } else if (view == twitterShare) {
            shareBarListener.onTwitterShare();
        } else if (view == othersShare) {
            shareBarListener.onOthersShare();
        } else if (view == moreShare) {
            shareBarListener.onMoreShare();
        }
    }

    /**
     * Builds a fresh array on each call; the order has no effect, since onClick compares views by
     * identity.
     */
    private View[] buttons() {
        return new View[]{instagramShare, facebookShare, twitterShare, othersShare, moreShare};
    }

    /**
     * Taps on the share bar.
     */
    public interface ShareBarListener {
        void onInstagramShare();

        void onFacebookShare();

        void onTwitterShare();

        void onOthersShare();

        void onMoreShare();
    }
}
