/*
 * Profile header view that inflates its own layout, shows a user's avatar, name, location and
 * follow state, and reports taps on its follow button. Construction runs init, which sets this
 * group's layout params and background, inflates the child layout into itself and looks up the
 * children. bind then fills those children from a UserImpl and keeps the user for the click
 * handler. The setters let a caller change the follow button's selected state, text and icon
 * directly, for example after handling onFollow.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.alvevo.lib.R;
import com.alvevo.lib.entity.UserImpl;
import com.alvevo.lib.util.UiUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserProfileSettingsHeaderGroup extends RelativeLayout {

    private ImageView userProfileSettingsHeaderBackgroundImageLib;

    private RelativeLayout userProfileSettingsHeaderOverlayLib;

    private CircleImageView userProfileSettingsHeaderAvatarLib;

    private CHHTextView userProfileSettingsHeaderUsernameLib;

    private CHHTextView userProfileSettingsHeaderInfoLib;

    private CHHTextView userProfileSettingsHeaderLocationLib;

    private RelativeLayout userProfileSettingsHeaderButtonFollowLib;

    private CHHTextView userProfileSettingsHeaderFollowLib;

    private ImageView userProfileSettingsHeaderIconFollowLib;

    /**
     * Last entity passed to bind; follow taps are dropped while it is null.
     */
    private UserImpl user;

    private UserProfileSettingHeaderViewGroupListener userProfileSettingHeaderViewGroupListener;

    public UserProfileSettingsHeaderGroup(Context context) {
        super(context);

        init();
    }

    public UserProfileSettingsHeaderGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public UserProfileSettingsHeaderGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // Layout params and background are set on the group itself before any children are
        // inflated into it.
        initViewProperty();

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true adds the inflated children directly under this group.
        inflater.inflate(R.layout.view_group_userprofilesettings_header, this, true);

        // Lookups must follow the inflation, since the child views do not exist before it.
        findViews();

        userProfileSettingsHeaderBackgroundImageLib.setBackgroundResource(R.color.overlay_color_lib);
        UiUtil.changeViewBackground(userProfileSettingsHeaderButtonFollowLib, getContext(),
                R.drawable.follow_user_profile_header_button_lib);

        // The handler reads user and the listener at click time, so bind and setListener may be
        // called any time after construction.
        userProfileSettingsHeaderButtonFollowLib.setOnClickListener(this::onFollowClicked);

    }

    private void onFollowClicked(View v) {
        if (userProfileSettingHeaderViewGroupListener != null) {
            if (user != null) {
                // The listener gets the three follow views so it can update their state itself,
                // for example through setButtonSelected.
                userProfileSettingHeaderViewGroupListener.onFollow(user, userProfileSettingsHeaderButtonFollowLib,
                        userProfileSettingsHeaderFollowLib, userProfileSettingsHeaderIconFollowLib);
            }
        }
    }

    private void initViewProperty() {
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setBackgroundColor(getResources().getColor(R.color.overlay_color_lib));

        setClipChildren(true);
    }

    private void findViews() {
        userProfileSettingsHeaderBackgroundImageLib = (ImageView) findViewById(R.id.user_profile_settings_header_background_image_lib);
        userProfileSettingsHeaderOverlayLib = (RelativeLayout) findViewById(R.id.user_profile_settings_header_overlay_lib);
        userProfileSettingsHeaderAvatarLib = (CircleImageView) findViewById(R.id.user_profile_settings_header_avatar_lib);
        userProfileSettingsHeaderUsernameLib = (CHHTextView) findViewById(R.id.user_profile_settings_header_username_lib);
        userProfileSettingsHeaderInfoLib = (CHHTextView) findViewById(R.id.user_profile_settings_header_info_lib);
        userProfileSettingsHeaderLocationLib = (CHHTextView) findViewById(R.id.user_profile_settings_header_location_lib);
        userProfileSettingsHeaderButtonFollowLib = (RelativeLayout) findViewById(R.id.user_profile_settings_header_button_follow_lib);
        userProfileSettingsHeaderFollowLib = (CHHTextView) findViewById(R.id.user_profile_settings_header_follow_lib);
        userProfileSettingsHeaderIconFollowLib = (ImageView) findViewById(R.id.user_profile_settings_header_icon_follow_lib);
    }

    public void bind(UserImpl entity) {
        this.user = entity;
        if (user != null) {
            if (user.getImplAvatar() != null) {
                try {
                    // The avatar is decoded at 200 by 200 pixels and center-cropped, with a
                    // placeholder shown while it loads.
                    Glide.with(getContext())
                         .load(user.getImplAvatar())
                         .centerCrop()
                         .override(200, 200)
                         .placeholder(R.drawable.ic_no_image_user_lib)
                         .into(userProfileSettingsHeaderAvatarLib);
                } catch (IllegalArgumentException e) {
                    // Avatar loading is skipped when the image loader rejects the request
                }
            }
            // A null field leaves whatever the view already shows; no view is cleared here.
            if (user.getImplName() != null) {
                userProfileSettingsHeaderUsernameLib.setText(user.getImplName());
            }
            if (user.getImplLocation() != null) {
                userProfileSettingsHeaderLocationLib.setText(user.getImplLocation());
            }
            // Only the text and icon get the following state here; the button container's selected
            // state is set only through setButtonSelected.
            if (user.getImplFollowing() != null) {
                userProfileSettingsHeaderFollowLib.setSelected(user.getImplFollowing());
                userProfileSettingsHeaderIconFollowLib.setSelected(user.getImplFollowing());
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The avatar view goes to Glide.clear before the superclass detach runs.
        Glide.clear(userProfileSettingsHeaderAvatarLib);
        super.onDetachedFromWindow();
    }

    public void setListener(UserProfileSettingHeaderViewGroupListener listener) {
        this.userProfileSettingHeaderViewGroupListener = listener;
    }

    /**
     * setSelected unboxes the Boolean, so the argument must be non-null; all three follow views
     * get the same state.
     */
    public void setButtonSelected(Boolean isFollowing) {
        userProfileSettingsHeaderButtonFollowLib.setSelected(isFollowing);
        userProfileSettingsHeaderIconFollowLib.setSelected(isFollowing);
        userProfileSettingsHeaderFollowLib.setSelected(isFollowing);
    }

    public void setButtonText(String text) {
        userProfileSettingsHeaderFollowLib.setText(text);
    }

    public void setButtonIcon(Drawable drawable) {
        userProfileSettingsHeaderIconFollowLib.setImageDrawable(drawable);
    }

    public RelativeLayout getUserProfileSettingsHeaderButtonFollowLib() {
        return userProfileSettingsHeaderButtonFollowLib;
    }

    public CHHTextView getUserProfileSettingsHeaderInfoLib() {
        return userProfileSettingsHeaderInfoLib;
    }

    public interface UserProfileSettingHeaderViewGroupListener {
        /**
         * Called on a follow tap, and only once a user has been bound.
         */
        void onFollow(UserImpl user, RelativeLayout buttonFollow, CHHTextView textFollow, ImageView iconFollow);
    }
}
