package com.alvevo.lib.activity.userprofilesetting;

import android.support.v7.widget.RecyclerView$LayoutParams;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;
import android.widget.LinearLayout;

import com.alvevo.lib.R;
import com.alvevo.lib.entity.UserImpl;
import com.alvevo.lib.entity.UserProfileSettingWrapper;
import com.alvevo.lib.view.CHHProfileMenuButtonViewGroup;
import com.alvevo.lib.view.CHHProfileMenuLabelViewGroup;

/**
 * Holds the social rows of the profile settings list. bind shows or hides rows according to the
 * wrapper's flags, and clicks go to the listener. Clicks are dropped while no listener is set.
 */
public class NewUserProfileAdapter$UserSocialViewHolder extends RecyclerView$ViewHolder {
    private NewUserProfileAdapter$UserProfileListener userProfileListener;

    private CHHProfileMenuButtonViewGroup mUserProfileSettingsFeedLib;
    private LinearLayout mUserProfileSettingsInviteFriendsLibSeparator;
    private LinearLayout mUserProfileSettingsInviteFriendsLibFollowingSeparator;
    private CHHProfileMenuLabelViewGroup mUserProfileSettingsSocialLabelLib;
    private CHHProfileMenuButtonViewGroup mUserProfileSettingsFollowersLib;
    private CHHProfileMenuButtonViewGroup mUserProfileSettingsFollowingLib;
    private CHHProfileMenuButtonViewGroup mUserProfileSettingsPersonalProfileLib;
    private CHHProfileMenuButtonViewGroup mUserProfileSettingsInviteFriendsSocmedLib;
    private LinearLayout mUserProfileSettingsPersonalProfileSeparatorLib;
    private LinearLayout mUserProfileSettingsInviteFriendsSocmedSeparatorLib;
    private LinearLayout mUserProfileSettingsInviteFriendsSocmedFullSeparatorLib;

    public NewUserProfileAdapter$UserSocialViewHolder(View view) {
        super(view);
        // Forces full width and content height on the row, whatever layout params it was inflated
        // with.
        view.setLayoutParams(new RecyclerView$LayoutParams(RecyclerView$LayoutParams.MATCH_PARENT,
                RecyclerView$LayoutParams.WRAP_CONTENT));

        findViews(view);
    }

    /**
     * The casts assume the layout's view types. A missing id gives null, and the
     * setOnClickListener calls below then throw.
     */
    private void findViews(View view) {
        mUserProfileSettingsFeedLib = (CHHProfileMenuButtonViewGroup) view.findViewById(R.id.user_profile_settings_feed_lib);
        mUserProfileSettingsFollowersLib = (CHHProfileMenuButtonViewGroup) view.findViewById(R.id.user_profile_settings_followers_lib);
        mUserProfileSettingsFollowingLib = (CHHProfileMenuButtonViewGroup) view.findViewById(R.id.user_profile_settings_following_lib);
        mUserProfileSettingsPersonalProfileLib = (CHHProfileMenuButtonViewGroup) view.findViewById(R.id.user_profile_settings_personal_profile_lib);
        mUserProfileSettingsInviteFriendsSocmedLib = (CHHProfileMenuButtonViewGroup) view.findViewById(R.id.user_profile_settings_invite_friends_socmed_lib);

        mUserProfileSettingsInviteFriendsLibSeparator = (LinearLayout) view.findViewById(R.id.user_profile_settings_feed_separator_lib);
        mUserProfileSettingsInviteFriendsLibFollowingSeparator = (LinearLayout) view.findViewById(R.id.user_profile_settings_following_separator_lib);

        mUserProfileSettingsSocialLabelLib = (CHHProfileMenuLabelViewGroup) view.findViewById(R.id.user_profile_settings_social_label_lib);

        mUserProfileSettingsPersonalProfileSeparatorLib = (LinearLayout) view.findViewById(R.id.user_profile_settings_personal_profile_separator_lib);
        mUserProfileSettingsInviteFriendsSocmedSeparatorLib = (LinearLayout) view.findViewById(R.id.user_profile_settings_invite_friends_socmed_separator_lib);
        mUserProfileSettingsInviteFriendsSocmedFullSeparatorLib = (LinearLayout) view.findViewById(R.id.user_profile_settings_invite_friends_socmed_full_separator_lib);

        // Followers, following and invite rows are wired once here. Feed and personal profile rows
        // are wired again on every bind.
        mUserProfileSettingsFollowersLib.setOnClickListener(NewUserProfileAdapter$UserSocialViewHolder$$Lambda$1.lambdaFactory$(this));

        mUserProfileSettingsFollowingLib.setOnClickListener(NewUserProfileAdapter$UserSocialViewHolder$$Lambda$4.lambdaFactory$(this));

        mUserProfileSettingsInviteFriendsSocmedLib.setOnClickListener(NewUserProfileAdapter$UserSocialViewHolder$$Lambda$5.lambdaFactory$(this));
    }

    /**
     * Reads the field at click time, so a listener set after construction still receives the
     * event.
     */
    final void onFollowersClick(View view) {

        if (userProfileListener != null) {
            userProfileListener.userFollowers();
        }
    }

    final void onFollowingClick(View view) {

        if (userProfileListener != null) {
            userProfileListener.userFollowing();
        }
    }

    final void onInviteFriendClick(View view) {

        if (userProfileListener != null) {
            userProfileListener.userInviteFriend();
        }
    }

    /**
     * The wrapper and its UserImpl must be non-null. A holder is reused across binds and only the
     * views a branch touches change. A null count or an unset flag therefore leaves whatever the
     * previous bind applied.
     */
    public void bind(UserProfileSettingWrapper userProfileSettingWrapper) {

        UserImpl user = userProfileSettingWrapper.getUserImpl();

        if (user.getImplFeedCount() != null) {
            mUserProfileSettingsFeedLib.setMenuCounter(user.getImplFeedCount());
        }
        if (user.getImplFollowerCount() != null) {
            mUserProfileSettingsFollowersLib.setMenuCounter(user.getImplFollowerCount());
        }
        if (user.getImplFollowingCount() != null) {
            mUserProfileSettingsFollowingLib.setMenuCounter(user.getImplFollowingCount());
        }

        // The flags are checked independently, not as else-if. When several are true, later blocks
        // override earlier ones on the same view.
        if (userProfileSettingWrapper.isSyvonexApps()) {
            mUserProfileSettingsFeedLib.setVisibility(View.GONE);
            mUserProfileSettingsFollowingLib.setVisibility(View.GONE);
            mUserProfileSettingsFollowersLib.setVisibility(View.GONE);
            mUserProfileSettingsInviteFriendsLibSeparator.setVisibility(View.GONE);
            mUserProfileSettingsInviteFriendsLibFollowingSeparator.setVisibility(View.GONE);
            mUserProfileSettingsInviteFriendsSocmedLib.setVisibility(View.VISIBLE);
            mUserProfileSettingsInviteFriendsSocmedSeparatorLib.setVisibility(View.GONE);
        }
        if (userProfileSettingWrapper.isLegatalk()) {
            mUserProfileSettingsFeedLib.setVisibility(View.GONE);
            mUserProfileSettingsFollowingLib.setVisibility(View.GONE);
            mUserProfileSettingsFollowersLib.setVisibility(View.GONE);
            mUserProfileSettingsInviteFriendsLibSeparator.setVisibility(View.GONE);
            mUserProfileSettingsInviteFriendsLibFollowingSeparator.setVisibility(View.GONE);
            mUserProfileSettingsInviteFriendsSocmedSeparatorLib.setVisibility(View.GONE);
        }
        if (userProfileSettingWrapper.isClipster()) {
            mUserProfileSettingsPersonalProfileLib.setVisibility(View.GONE);
            mUserProfileSettingsPersonalProfileSeparatorLib.setVisibility(View.GONE);
            // Replaces the feed count set above with the clip count.
            mUserProfileSettingsFeedLib.setMenuCounter(userProfileSettingWrapper.getCountClips());
        }
        if (userProfileSettingWrapper.isKungfood()) {
            mUserProfileSettingsFeedLib.setVisibility(View.GONE);
            mUserProfileSettingsPersonalProfileLib.setVisibility(View.GONE);
            mUserProfileSettingsPersonalProfileSeparatorLib.setVisibility(View.GONE);
            mUserProfileSettingsInviteFriendsSocmedLib.setVisibility(View.VISIBLE);
            mUserProfileSettingsSocialLabelLib.setVisibility(View.VISIBLE);
            mUserProfileSettingsInviteFriendsLibSeparator.setVisibility(View.GONE);
            // Replaces the feed count with the picture count, even though this block hides the
            // feed row.
            mUserProfileSettingsFeedLib.setMenuCounter(userProfileSettingWrapper.getCountPicture());
        }
        if (userProfileSettingWrapper.isFotoku()) {
            mUserProfileSettingsFeedLib.setVisibility(View.GONE);
            mUserProfileSettingsPersonalProfileLib.setVisibility(View.GONE);
            mUserProfileSettingsPersonalProfileSeparatorLib.setVisibility(View.GONE);
            mUserProfileSettingsInviteFriendsSocmedLib.setVisibility(View.VISIBLE);
            mUserProfileSettingsSocialLabelLib.setVisibility(View.VISIBLE);
            mUserProfileSettingsInviteFriendsLibSeparator.setVisibility(View.GONE);
            mUserProfileSettingsFeedLib.setMenuCounter(userProfileSettingWrapper.getCountSelfie());

        }
        if (userProfileSettingWrapper.isRadyo()) {
            mUserProfileSettingsFeedLib.setVisibility(View.GONE);
            mUserProfileSettingsInviteFriendsSocmedLib.setVisibility(View.VISIBLE);
            mUserProfileSettingsPersonalProfileLib.setVisibility(View.GONE);
            mUserProfileSettingsInviteFriendsLibSeparator.setVisibility(View.GONE);
            mUserProfileSettingsPersonalProfileSeparatorLib.setVisibility(View.GONE);
            mUserProfileSettingsInviteFriendsSocmedSeparatorLib.setVisibility(View.VISIBLE);
            // Uses the selfie count, as the isFotoku block does.
            mUserProfileSettingsFeedLib.setMenuCounter(userProfileSettingWrapper.getCountSelfie());
        }
        // Runs after all the flag blocks above, so its settings win when it is true. The feed row
        // reappears and the invite row is hidden.
        if (userProfileSettingWrapper.isOtherProfile()) {
            mUserProfileSettingsFeedLib.setVisibility(View.VISIBLE);
            mUserProfileSettingsSocialLabelLib.setVisibility(View.GONE);
            mUserProfileSettingsInviteFriendsLibSeparator.setVisibility(View.VISIBLE);
            mUserProfileSettingsInviteFriendsSocmedLib.setVisibility(View.GONE);
            mUserProfileSettingsPersonalProfileSeparatorLib.setVisibility(View.GONE);
            mUserProfileSettingsInviteFriendsSocmedFullSeparatorLib.setVisibility(View.VISIBLE);
            mUserProfileSettingsInviteFriendsSocmedSeparatorLib.setVisibility(View.GONE);

            // Only the isRadyo case shows the personal profile row in this mode. For every other
            // case that row stays hidden.
            if (userProfileSettingWrapper.isRadyo()) {
                mUserProfileSettingsPersonalProfileLib.setVisibility(View.VISIBLE);
                mUserProfileSettingsPersonalProfileSeparatorLib.setVisibility(View.VISIBLE);
            } else {
                mUserProfileSettingsPersonalProfileLib.setVisibility(View.GONE);
            }

            if (userProfileSettingWrapper.isFotoku()) {
                mUserProfileSettingsSocialLabelLib.setVisibility(View.GONE);
            }
        }

        // Set here rather than in findViews, so each bind replaces the previous listener instance.
        mUserProfileSettingsPersonalProfileLib.setOnClickListener(NewUserProfileAdapter$UserSocialViewHolder$$Lambda$6.lambdaFactory$(this));

        mUserProfileSettingsFeedLib.setOnClickListener(NewUserProfileAdapter$UserSocialViewHolder$$Lambda$7.lambdaFactory$(this));
    }

    final void onPersonalProfileClick(View view) {

        if (userProfileListener != null) {
            userProfileListener.userPersonalProfile();
        }
    }

    final void onPostClick(View view) {

        if (userProfileListener != null) {
            userProfileListener.userPost();
        }
    }

    public void setUserProfileListener(NewUserProfileAdapter$UserProfileListener userProfileListener) {
        this.userProfileListener = userProfileListener;
    }

    /**
     * Exposes the view so code outside the holder can adjust it after binding.
     */
    public CHHProfileMenuButtonViewGroup getUserProfileSettingsFeedLib() {
        return mUserProfileSettingsFeedLib;
    }

    public LinearLayout getUserProfileSettingsInviteFriendsLibSeparator() {
        return mUserProfileSettingsInviteFriendsLibSeparator;
    }
}
