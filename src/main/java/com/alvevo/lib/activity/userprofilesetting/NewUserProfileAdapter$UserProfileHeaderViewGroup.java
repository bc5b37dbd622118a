package com.alvevo.lib.activity.userprofilesetting;

import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.e_2;
import com.alvevo.lib.R;
import com.alvevo.lib.entity.UserImpl;
import com.alvevo.lib.entity.UserProfileSettingWrapper;
import com.alvevo.lib.util.UiUtil;
import com.alvevo.lib.view.CHHTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Header row of the profile list. The item view itself is the container, so hiding the container
 * hides the whole row.
 */
public class NewUserProfileAdapter$UserProfileHeaderViewGroup extends RecyclerView$ViewHolder {
    CHHTextView userProfileSettingsHeaderFollowLib;
    private RelativeLayout userProfileSettingsHeaderOverlayLib;
    private ImageView userProfileSettingsHeaderBackgroundImageLib;
    ImageView userProfileSettingsHeaderIconFollowLib;
    RelativeLayout userProfileSettingsHeaderButtonFollowLib;
    private RelativeLayout userProfileSettingsHeaderContainerLib;
    private CircleImageView userProfileSettingsHeaderAvatarLib;
    private CHHTextView userProfileSettingsHeaderUsernameLib;
    private CHHTextView userProfileSettingsHeaderInfoLib;
    private CHHTextView userProfileSettingsHeaderLocationLib;

    NewUserProfileAdapter$UserProfileListener userProfileListener;

    public NewUserProfileAdapter$UserProfileHeaderViewGroup(View itemView) {
        super(itemView);
        findViews(itemView);
    }

    private void findViews(View itemView) {
        // The inflated item view must be a RelativeLayout, or this cast throws.
        userProfileSettingsHeaderContainerLib = (RelativeLayout) itemView;
        userProfileSettingsHeaderBackgroundImageLib = (ImageView) itemView.findViewById(R.id.user_profile_settings_header_background_image_lib);
        userProfileSettingsHeaderOverlayLib = (RelativeLayout) itemView.findViewById(R.id.user_profile_settings_header_overlay_lib);
        userProfileSettingsHeaderAvatarLib = (CircleImageView) itemView.findViewById(R.id.user_profile_settings_header_avatar_lib);
        userProfileSettingsHeaderUsernameLib = (CHHTextView) itemView.findViewById(R.id.user_profile_settings_header_username_lib);
        userProfileSettingsHeaderInfoLib = (CHHTextView) itemView.findViewById(R.id.user_profile_settings_header_info_lib);
        userProfileSettingsHeaderLocationLib = (CHHTextView) itemView.findViewById(R.id.user_profile_settings_header_location_lib);
        userProfileSettingsHeaderButtonFollowLib = (RelativeLayout) itemView.findViewById(R.id.user_profile_settings_header_button_follow_lib);
        userProfileSettingsHeaderFollowLib = (CHHTextView) itemView.findViewById(R.id.user_profile_settings_header_follow_lib);
        userProfileSettingsHeaderIconFollowLib = (ImageView) itemView.findViewById(R.id.user_profile_settings_header_icon_follow_lib);

        userProfileSettingsHeaderContainerLib.setBackgroundResource(R.color.overlay_color_lib);
        userProfileSettingsHeaderBackgroundImageLib.setBackgroundResource(R.color.overlay_color_lib);
        // Applies the follow button's drawable background here rather than in bind, so it happens
        // once per holder.
        UiUtil.changeViewBackground(userProfileSettingsHeaderButtonFollowLib, itemView.getContext(), R.drawable.follow_user_profile_header_button_lib);
    }

    public void bind(UserProfileSettingWrapper userProfileSettingWrapper) {

        if (userProfileSettingWrapper != null) {

            final UserImpl user = userProfileSettingWrapper.getUserImpl();

            // On the owner's own profile, the owner's avatar is shown
            String avatarURL = "";
            // The owner's avatar is used only when the viewed user also has a non-null avatar;
            // otherwise avatarURL stays as set below.
            if(user.getImplAvatar() != null && user.getImplId().equals(userProfileSettingWrapper.getOwner().getImplId())) {

                avatarURL = userProfileSettingWrapper.getOwner().getImplAvatar();

            } else {

                if (user.getImplAvatar() != null) {
                    avatarURL = user.getImplAvatar();
                }

            }

            // An IllegalArgumentException from this chain is swallowed, so the avatar view is left
            // as it was and the rest of bind still runs.
            try {

                e_2.b(itemView.getContext())
                        .a(avatarURL)
                        .a()
                        .a(200, 200)
                        .a(R.drawable.ic_no_image_user_lib)
                        .a(userProfileSettingsHeaderAvatarLib);

            } catch (IllegalArgumentException e) {

            }

            if (user.getImplSlug() != null) {

                userProfileSettingsHeaderUsernameLib.setText(user.getImplName());

            }
            if (user.getImplLocation() != null) {

                userProfileSettingsHeaderLocationLib.setText(user.getImplLocation());

            }

            // A null following flag leaves the selection from whatever was bound before into this
            // holder.
            if (user.getImplFollowing() != null) {

                userProfileSettingsHeaderFollowLib.setSelected(user.getImplFollowing());
                userProfileSettingsHeaderIconFollowLib.setSelected(user.getImplFollowing());

            }


            // Runs before the follow-text block below, so a non-empty follow text there makes the
            // button visible again even on the owner's profile.
            if (user.getImplId().equals(userProfileSettingWrapper.getOwner().getImplId())) {

                initMyProfile();
            }


            // Repeats the selection above and also selects the button layout, then picks the
            // label. The label can still be replaced by the wrapper's follow text below.
            if (user.getImplFollowing() != null) {

                if (user.getImplFollowing()) {

                    setButtonSelected(true);
                    setButtonText(itemView.getContext().getString(R.string.unfollow_lib));

                } else {

                    setButtonSelected(false);
                    setButtonText(itemView.getContext().getString(R.string.follow_lib));

                }

            }

            // Nothing here hides the button, so an empty text keeps the visibility from
            // initMyProfile, the layout or an earlier bind.
            if (userProfileSettingWrapper.getBtnFollowText() != null && !userProfileSettingWrapper.getBtnFollowText().equals("")) {

                userProfileSettingsHeaderButtonFollowLib.setVisibility(View.VISIBLE);
                userProfileSettingsHeaderFollowLib.setText(userProfileSettingWrapper.getBtnFollowText());
                userProfileSettingsHeaderIconFollowLib.setImageResource(userProfileSettingWrapper.getBtnFollowIcon());

            }

            // As with the follow text, an empty value leaves this view's visibility unchanged.
            if (userProfileSettingWrapper.getUserInfoRadyo() != null && !userProfileSettingWrapper.getUserInfoRadyo().equals("")) {

                int star = userProfileSettingWrapper.getRadyoStarIcon();

                userProfileSettingsHeaderInfoLib.setVisibility(View.VISIBLE);
                userProfileSettingsHeaderInfoLib.setCompoundDrawablesWithIntrinsicBounds(star, 0, 0, 0);
                // This padding is in pixels, not dp.
                userProfileSettingsHeaderInfoLib.setCompoundDrawablePadding(10);
                userProfileSettingsHeaderInfoLib.setText(userProfileSettingWrapper.getUserInfoRadyo());

            }


            // The listener is read at click time, so setting it after bind still works. The three
            // follow views are passed so the handler can update them directly.
            userProfileSettingsHeaderButtonFollowLib.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (userProfileListener != null) {

                        userProfileListener.userEditButtonHeader(
                                user,
                                userProfileSettingsHeaderButtonFollowLib,
                                userProfileSettingsHeaderFollowLib,
                                userProfileSettingsHeaderIconFollowLib
                        );

                    }

                }
            });
        }


    }

    public void setUserProfileListener(NewUserProfileAdapter$UserProfileListener listener) {

        this.userProfileListener = listener;

    }

    protected void initMyProfile() {

        userProfileSettingsHeaderButtonFollowLib.setVisibility(View.GONE);

    }

    /**
     * Hides the entire header row, not just the follow button.
     */
    protected void initOtherProfile() {

        hideGlobalSettingsLayout();

    }

    public void showGlobalSettingsLayout() {

        userProfileSettingsHeaderContainerLib.setVisibility(View.VISIBLE);

    }


    public void hideGlobalSettingsLayout() {

        userProfileSettingsHeaderContainerLib.setVisibility(View.GONE);

    }

    public void setButtonSelected(Boolean isSelected) {

        userProfileSettingsHeaderButtonFollowLib.setSelected(isSelected);
        userProfileSettingsHeaderIconFollowLib.setSelected(isSelected);
        userProfileSettingsHeaderFollowLib.setSelected(isSelected);

    }

    public void setButtonText(String msg) {

        userProfileSettingsHeaderFollowLib.setText(msg);

    }
}
