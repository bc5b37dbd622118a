package com.alvevo.lib.activity.userprofilesetting;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvevo.lib.R;
import com.alvevo.lib.entity.UserProfileSettingWrapper;
import com.alvevo.lib.entity.UserProfileSetupWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the profile settings list. Each row's type comes from its UserProfileSetupWrapper,
 * and the activity's refresh request is forwarded to the selfie row.
 */
public class NewUserProfileAdapter extends RecyclerView.Adapter implements CHHNewUserProfileSettingActivity.OnRefreshContentUserProfile {

    /**
     * Row type ids. onCreateViewHolder and onBindViewHolder both switch on these values, so a new
     * type needs a case in each. Any other value gets an empty row that binds nothing.
     */
    public final static int VIEW_HEADER_USER_PROFILE = 0;
    public final static int VIEW_SELFIE_USER_PROFILE = 1;
    public final static int VIEW_ACTIVITY_USER_PROFILE = 2;
    public final static int VIEW_MISC_USER_PROFILE = 3;
    public final static int VIEW_SOCIAL_USER_PROFILE = 4;
    public final static int VIEW_TUTORIAL_USER_PROFILE = 5;
    public final static int VIEW_SETTINGS_USER_PROFILE = 6;
    public final static int VIEW_OUR_APP_USER_PROFILE = 7;
    public final static int VIEW_LEGAL_USER_PROFILE = 8;
    public final static int VIEW_FOOTER_USER_PROFILE = 9;
    public final static int VIEW_JET8_PROFILE = 10;

    /**
     * The order of this list is the display order. It only grows, because both the constructor and
     * setItemsRecycleView append to it.
     */
    protected final List<UserProfileSetupWrapper> setupItemView = new ArrayList<>();
    protected Activity activity;
    protected UserProfileListener userProfileListener;
    protected UserProfileSettingWrapper userProfileSettingWrapper;
    /**
     * Holds the most recently bound selfie holder. It stays null until a selfie row has been
     * bound.
     */
    protected OnRefreshContentUserSelfie OnRefreshContentUserSelfie;

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not show up here.
     */
    public NewUserProfileAdapter(Activity activity, List<UserProfileSetupWrapper> setupItemsViewGroupUserProfileInterface) {
        this.activity = activity;
        setupItemView.addAll(setupItemsViewGroupUserProfileInterface);

    }

    /**
     * Appends rather than replaces. Passing the same list twice shows each of its rows twice.
     */
    public void setItemsRecycleView(List<UserProfileSetupWrapper> newStuffs) {
        setupItemView.addAll(newStuffs);
        notifyDataSetChanged();
    }

    /**
     * The activity and misc rows dereference this wrapper in bind, so it must be set before those
     * rows are bound. Every visible row is rebound afterwards.
     */
    public void setDataAdapter(UserProfileSettingWrapper userProfileSettingWrapper) {
        this.userProfileSettingWrapper = userProfileSettingWrapper;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case VIEW_HEADER_USER_PROFILE:
                View viewHeader = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_group_userprofilesettings_header, null);
                parent.addView(viewHeader);
                viewHolder = new UserProfileHeaderViewGroup(viewHeader);
                break;
            case VIEW_SELFIE_USER_PROFILE:
                View viewSelfie = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_view_group_user_selfie, null);
                parent.addView(viewSelfie);
                viewHolder = new UserSelfieViewHolder(viewSelfie);
                break;
            case VIEW_ACTIVITY_USER_PROFILE:
                View viewActivity = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_view_group_user_setting_activity, null);
                parent.addView(viewActivity);
                viewHolder = new UserActivityViewHolder(viewActivity);
                break;
            case VIEW_MISC_USER_PROFILE:
                View viewMisc = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_user_view_group_misc, null);
                parent.addView(viewMisc);
                viewHolder = new UserMiscViewHolder(viewMisc);
                break;
            case VIEW_SOCIAL_USER_PROFILE:
                View viewSocial = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_view_group_user_social, null);
                parent.addView(viewSocial);
                viewHolder = new UserSocialViewHolder(viewSocial);
                break;
            case VIEW_TUTORIAL_USER_PROFILE:
                View viewTutorial = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_view_group_user_tutorial, null);
                parent.addView(viewTutorial);
                viewHolder = new UserTutorialViewHolder(viewTutorial);
                break;
            case VIEW_SETTINGS_USER_PROFILE:
                View viewModifySettings = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_view_group_user_settings, null);
                parent.addView(viewModifySettings);
                viewHolder = new UserSettingsViewHolder(viewModifySettings);
                break;
            case VIEW_OUR_APP_USER_PROFILE:
                View viewOurApps = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_view_group_user_our_apps, null);
                parent.addView(viewOurApps);
                viewHolder = new UserSettingOurAppsViewHolder(viewOurApps);
                break;
            case VIEW_LEGAL_USER_PROFILE:
                View viewLegal = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_view_group_user_legal, null);
                parent.addView(viewLegal);
                viewHolder = new UserLegalViewHolder(viewLegal);
                break;
            case VIEW_FOOTER_USER_PROFILE:
                View viewFooter = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_view_group_user_setting_footer, null);
                parent.addView(viewFooter);
                viewHolder = new UserSettingFooterViewHolder(viewFooter);
                break;
            // This holder also takes the activity, because its constructor passes it to startJ8.
            case VIEW_JET8_PROFILE:
                View viewJet8 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_j8_profile, null);
                parent.addView(viewJet8);
                viewHolder = new J8ProfileViewHolder(viewJet8, activity);
                break;
            // Fallback for view types outside 0 to 10.
            default:
                View viewDefault = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_view_group_empty_item, null);
                viewHolder = new EmptyItemViewHolder(viewDefault);
                break;
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the item's type rather than on the holder's class. The casts below therefore
        // rely on getItemViewType giving the same value for this position.
        switch (setupItemView.get(position).getViewType()) {
            case VIEW_HEADER_USER_PROFILE:
                UserProfileHeaderViewGroup viewHeader = (UserProfileHeaderViewGroup) holder;
                viewHeader.setUserProfileListener(userProfileListener);
                viewHeader.bind(userProfileSettingWrapper);
                break;
            case VIEW_SELFIE_USER_PROFILE:
                UserSelfieViewHolder userSelfieViewHolder = (UserSelfieViewHolder) holder;
                // Kept so that onStartRefresh can reach the selfie row.
                OnRefreshContentUserSelfie = userSelfieViewHolder;
                userSelfieViewHolder.setUserProfileListener(userProfileListener);
                userSelfieViewHolder.bind(userProfileSettingWrapper);
                break;
            case VIEW_ACTIVITY_USER_PROFILE:
                UserActivityViewHolder userActivityViewHolder = (UserActivityViewHolder) holder;
                userActivityViewHolder.setUserProfileListener(userProfileListener);
                userActivityViewHolder.bind(userProfileSettingWrapper);
                break;
            case VIEW_MISC_USER_PROFILE:
                UserMiscViewHolder userMiscViewHolder = (UserMiscViewHolder) holder;
                userMiscViewHolder.setUserProfileListener(userProfileListener);
                userMiscViewHolder.bind(userProfileSettingWrapper);
                break;
            case VIEW_SOCIAL_USER_PROFILE:
                UserSocialViewHolder userSocialViewHolder = (UserSocialViewHolder) holder;
                userSocialViewHolder.setUserProfileListener(userProfileListener);
                // The feed entry and the invite-friends separator are hidden on every bind, before
                // the holder's own bind runs.
                userSocialViewHolder.getUserProfileSettingsFeedLib().setVisibility(View.GONE);
                userSocialViewHolder.getUserProfileSettingsInviteFriendsLibSeparator().setVisibility(View.GONE);
                userSocialViewHolder.bind(userProfileSettingWrapper);
                break;
            // The tutorial, settings, our-apps and legal rows take only the listener and show no
            // wrapper data.
            case VIEW_TUTORIAL_USER_PROFILE:
                UserTutorialViewHolder userTutorialViewHolder = (UserTutorialViewHolder) holder;
                userTutorialViewHolder.setUserProfileListener(userProfileListener);
                break;
            case VIEW_SETTINGS_USER_PROFILE:
                UserSettingsViewHolder userSettingsViewHolder = (UserSettingsViewHolder) holder;
                userSettingsViewHolder.setUserProfileListener(userProfileListener);
                break;
            case VIEW_OUR_APP_USER_PROFILE:
                UserSettingOurAppsViewHolder userSettingOurAppsViewHolder = (UserSettingOurAppsViewHolder) holder;
                userSettingOurAppsViewHolder.setUserProfileListener(userProfileListener);
                break;
            case VIEW_LEGAL_USER_PROFILE:
                UserLegalViewHolder userLegalViewHolder = (UserLegalViewHolder) holder;
                userLegalViewHolder.setUserProfileListener(userProfileListener);
                break;
            // The footer and J8 rows take neither the listener nor the wrapper.
            case VIEW_FOOTER_USER_PROFILE:
                UserSettingFooterViewHolder userSettingFooterViewHolder = (UserSettingFooterViewHolder) holder;
                userSettingFooterViewHolder.bind();
                break;
            case VIEW_JET8_PROFILE:
                J8ProfileViewHolder j8ProfileViewHolder = (J8ProfileViewHolder) holder;
                j8ProfileViewHolder.bind();
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return setupItemView.size();
    }

    /**
     * Returns whatever type the item carries.
     */
    @Override
    public int getItemViewType(int position) {
        return setupItemView.get(position).getViewType();
    }

    public UserProfileListener getUserProfileListener() {
        return userProfileListener;
    }

    /**
     * Only rows bound after this call get the new listener. Rows already bound keep the old one
     * until they are rebound, for example through notifyDataSetChanged.
     */
    public void setUserProfileListener(UserProfileListener userProfileListener) {
        this.userProfileListener = userProfileListener;
    }

    /**
     * Does nothing if no selfie row has been bound yet.
     */
    @Override
    public void onStartRefresh() {
        if (OnRefreshContentUserSelfie != null) {
            OnRefreshContentUserSelfie.refreshContentUserSelfie();
        }
    }
}
