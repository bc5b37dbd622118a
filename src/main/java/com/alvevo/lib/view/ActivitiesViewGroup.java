/*
 * Shows one activity-feed entry as a fixed-height row: an avatar loaded with Glide, a message
 * built by TextViewUtil with a click-span listener, and a date. Each constructor sizes the row,
 * inflates its layout and caches the three child views. setListener stores both listeners. bind
 * fills the views from an ActivitiesImpl and keeps that entry for later avatar taps, which pass
 * its user id to onAvatar. The background colour follows the entry's unread flag.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvevo.lib.R;
import com.alvevo.lib.entity.ActivitiesImpl;
import com.alvevo.lib.util.TextViewUtil;

public class ActivitiesViewGroup extends RelativeLayout {

    private static final String new_user_notification = "new_friend_notification";
    private static final String new_post_notification = "new_post";
    private static final String new_comment_notification = "new_comment";
    private static final String new_like_notification = "new_like";
    private static final String answered_interview_notification = "post_answered";
    private static final String rejected_interview_notification = "post_rejected";
    private static final String new_follower_notification = "new_follower";
    private static final String new_subscription_notification = "new_subscription";

    private TextView dateTextView;
    private TextView messageTextView;
    private ImageView photoImageView;
    private ActivitiesViewGroupListener activitiesViewGroupListener;
    private TextViewUtil.ClickSpanListener clickSpanListener;
    private ActivitiesImpl activities;

    /**
     * Callbacks a host implements for taps on the row; within this class only onAvatar is invoked.
     */
    public interface ActivitiesViewGroupListener {

        void onProfile(String userId);

        void onAvatar(String userId);

        void onComment(String postId);

        void onDetail(String commentId);

        void onNewPost(String postId);

    }

    public ActivitiesViewGroup(Context context) {
        super(context);
        init();
    }

    public ActivitiesViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ActivitiesViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Layout params and background are set before inflating. With attachToRoot true the
        // layout's views become children of this group, so the findViewById calls below can reach
        // them.
        initViewProperty();
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_group_activities_lib, this, true);

        dateTextView = (TextView) findViewById(R.id.date_text_view_lib);
        messageTextView = (TextView) findViewById(R.id.message_text_view_lib);
        photoImageView = (ImageView) findViewById(R.id.photo_image_view_lib);

        // Taps before setListener do nothing. A tap uses the entry from the latest bind, so a row
        // never bound passes null, which onClickAvatar ignores.
        photoImageView.setOnClickListener((v) -> {
            if (activitiesViewGroupListener != null) {
                onClickAvatar(activities);
            }
        });
    }

    private void initViewProperty() {
        // Width fills the parent; height comes from the main_row_height_lib dimension.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.main_row_height_lib)));
        setBackgroundColor(getResources().getColor(android.R.color.white));
    }

    public void setListener(ActivitiesViewGroupListener activitiesViewGroupListener, TextViewUtil.ClickSpanListener clickSpanListener) {
        this.activitiesViewGroupListener = activitiesViewGroupListener;
        this.clickSpanListener = clickSpanListener;
    }

    /**
     * A null avatar shows the placeholder. A null entry or another null field leaves the previous
     * message or date in place. This matters when rows are reused.
     */
    public void bind(ActivitiesImpl activities) {
        // Stored before the null check, so binding null clears the entry used by avatar taps even
        // though the views keep their old content.
        this.activities = activities;
        if (activities != null) {
            // centerCrop with override(100, 100) loads the image at 100 by 100 pixels, cropping
            // whatever overflows that square.
            Glide.with(getContext()).load(activities.getImplAvatar())
                    .placeholder(R.drawable.ic_no_image_user_lib)
                    .centerCrop()
                    .override(100, 100)
                    .into(photoImageView);

            // The message is rebuilt only when both text and user id are present; both go with the
            // click-span listener to TextViewUtil. That listener is read now, so setListener must
            // come before bind for it to apply.
            if (activities.getImplText() != null && activities.getImplUserId() != null) {
                TextViewUtil.generateMovementActivities(getContext(), messageTextView, activities.getImplText(), activities.getImplUserId(), clickSpanListener);
            }

            if (activities.getImplDate() != null) {
                dateTextView.setText(activities.getImplDate());
            }


            // Unread 0 gives white and 1 gives background_already_read. Any other value keeps the
            // current background, which on a reused row may come from an earlier entry.
            if (activities.getImplUnread() == 0) {
                setBackgroundColor(getContext().getResources().getColor(android.R.color.white));
            } else if (activities.getImplUnread() == 1) {
                setBackgroundColor(getContext().getResources().getColor(R.color.background_already_read));
            }
        }
    }

    //**Events start here**

    private void onClickAvatar(ActivitiesImpl activities) {
        // A null entry sends nothing, so onAvatar is only called with an entry's user id.
        if (activities != null) {
            activitiesViewGroupListener.onAvatar(activities.getImplUserId());
        }
    }

    //**End**
}
