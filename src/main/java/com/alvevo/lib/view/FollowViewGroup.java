/*
 * Renders one user row with an avatar, a name, an @-prefixed slug and a follow button whose
 * selected state and label switch between following and not following. The host calls setOwner and
 * setFollowState before bind, because bind reads the owner's id and the FollowState labels and
 * throws a NullPointerException if either is missing. Clicks go to the FollowViewGroupListener:
 * the avatar and the name open the profile. The button passes this row, as a FollowListener,
 * together with its views, so the receiver can call onFollow or onUnFollow to change the visual
 * state.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.alvevo.lib.R;
import com.alvevo.lib.entity.UserImpl;
import com.alvevo.lib.listener.FollowListener;

public class FollowViewGroup extends RelativeLayout implements FollowListener {

    /**
     * Stays null until setListener is called; every click handler checks it, so clicks before then
     * do nothing.
     */
    private FollowViewGroupListener followViewGroupListener;

    private ImageView photoImageView;
    private CHHTextView slugNameTextView;
    private CHHTextView realNameTextView;
    private RelativeLayout followButton;
    private ImageView followIcon;
    private CHHTextView followText;

    /**
     * Read when a click happens, so a reused row always reports the user bound most recently.
     */
    private UserImpl user;
    /**
     * The viewing user; bind compares its id with the bound user's id to decide whether the follow
     * button shows.
     */
    private UserImpl owner;
    /**
     * Supplies the button text: onFollow shows the unfollow label and onUnFollow shows the follow
     * label.
     */
    private FollowState followState;

    public FollowViewGroup(Context context) {
        super(context);
        init();
    }

    public FollowViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FollowViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        initViewProperty();
        // Attaches the layout directly to this group, so the findViewById calls below find its
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_group_follow_lib, this, true);

        photoImageView = (ImageView) findViewById(R.id.photo_image_view_lib);
        slugNameTextView = (CHHTextView) findViewById(R.id.slug_name_text_view_lib);
        realNameTextView = (CHHTextView) findViewById(R.id.real_name_text_view_lib);
        followButton = (RelativeLayout) findViewById(R.id.follow_button_lib);
        followIcon = (ImageView) findViewById(R.id.follow_icon_button_lib);
        followText = (CHHTextView) findViewById(R.id.follow_text_button_lib);

        followButton.setOnClickListener(view -> {
            if (followViewGroupListener != null) {
                // Passing this row as the FollowListener lets the receiver switch the button state
                // through onFollow or onUnFollow.
                followViewGroupListener.onFollow(user, this, followButton, followIcon, followText);
            }
        });
        photoImageView.setOnClickListener(view -> {
            if (followViewGroupListener != null) {
                followViewGroupListener.onProfile(user);
            }
        });
        slugNameTextView.setOnClickListener(view -> {
            if (followViewGroupListener != null) {
                followViewGroupListener.onProfile(user);
            }
        });
    }

    private void initViewProperty() {
        // Full width, with the fixed row height taken from resources.
        setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.main_row_height_lib)
        ));

        setBackgroundColor(getResources().getColor(android.R.color.white));
        setClipChildren(true);
    }

    public void setListener(FollowViewGroupListener followViewGroupListener) {
        this.followViewGroupListener = followViewGroupListener;
    }

    public void bind(UserImpl user) {
        this.user = user;
        // A null avatar starts no load; any pending load is cleared and the no-image drawable shown.
        if (user.getImplAvatar() != null) {
            // The avatar is decoded at 100x100 pixels and centre-cropped, and the no-image
            // drawable shows while it loads.
            Glide.with(getContext()).load(user.getImplAvatar())
                    .placeholder(R.drawable.ic_no_image_user_lib).centerCrop()
                    .override(100, 100).into(photoImageView);
        } else {
            Glide.clear(photoImageView);
            photoImageView.setImageResource(R.drawable.ic_no_image_user_lib);
        }
        slugNameTextView.setText(user.getImplName());
        // For example, a slug of "demo" displays as "@demo".
        realNameTextView.setText("@" + user.getImplSlug());
        // Sets the starting button state through the same methods the listener calls later.
        if (user.getImplFollowing()) {
            onFollow();
        } else {
            onUnFollow();
        }
        // The owner cannot follow themselves
        if (this.user.getImplId().equals(owner.getImplId())) {
            // INVISIBLE rather than GONE keeps the button's space, so the row lays out the same
            // whether or not the button shows.
            followButton.setVisibility(INVISIBLE);
        } else {
            followButton.setVisibility(VISIBLE);
        }
    }

    public void setOwner(UserImpl owner) {
        this.owner = owner;
    }

    public void setFollowState(FollowState followState) {
        this.followState = followState;
    }

    @Override
    public void onFollow() {
        // Button and icon become selected, and the text then offers the opposite action.
        followButton.setSelected(true);
        followIcon.setSelected(true);
        followText.setText(followState.getUnFollowString());
    }

    @Override
    public void onUnFollow() {
        followButton.setSelected(false);
        followIcon.setSelected(false);
        followText.setText(followState.getFollowString());
    }

    /**
     * Holds two labels: followString is shown while not following, and unFollowString while
     * following.
     */
    public static class FollowState {

        private String followString;
        private String unFollowString;

        public FollowState(String followString, String unFollowString) {
            this.followString = followString;
            this.unFollowString = unFollowString;
        }

        public String getFollowString() {
            return followString;
        }

        public String getUnFollowString() {
            return unFollowString;
        }
    }

    public interface FollowViewGroupListener {

        void onProfile(UserImpl user);

        /**
         * Receives the row as a FollowListener along with its button views, so the implementation
         * can update the row after handling the click.
         */
        void onFollow(UserImpl user, FollowListener followListener, RelativeLayout followButton, ImageView followIcon, CHHTextView followText);

    }
}
