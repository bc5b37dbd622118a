/*
 * Feeds a RecyclerView profile-settings screen from a list of setup entries whose view type alone
 * picks which row holder is inflated and how it is bound. The caller supplies rows through the
 * constructor or setItemsRecycleView, the shared UserProfileSettingWrapper through setDataAdapter,
 * and a UserProfileListener through setUserProfileListener. Each bind pushes the adapter's current
 * listener and wrapper into the holder, so a setter reaches a row on its next bind. Holders turn
 * taps into UserProfileListener callbacks. onStartRefresh reaches the most recently bound selfie
 * holder through the OnRefreshContentUserSelfie field and switches it to its loading state.
 */
package com.alvevo.lib.activity.userprofilesetting;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alvevo.lib.R;
import com.alvevo.lib.entity.UserImpl;
import com.alvevo.lib.entity.UserProfileSettingWrapper;
import com.alvevo.lib.entity.UserProfileSetupWrapper;
import com.alvevo.lib.util.UiUtil;
import com.alvevo.lib.view.CHHProfileMenuButtonViewGroup;
import com.alvevo.lib.view.CHHProfileMenuLabelViewGroup;
import com.alvevo.lib.view.CHHTextView;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NewUserProfileAdapter extends RecyclerView.Adapter implements CHHNewUserProfileSettingActivity.OnRefreshContentUserProfile {

    /**
     * View type ids returned by getItemViewType and matched in both switches; an entry with any
     * other value gets an EmptyItemViewHolder and binds nothing.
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
    /**
     * The only type whose holder also needs the activity, which the adapter passes in at creation.
     */
    public final static int VIEW_JET8_PROFILE = 10;

    /**
     * Rows in display order: position n shows entry n. Entries are only ever appended, never
     * removed or replaced.
     */
    protected final List<UserProfileSetupWrapper> setupItemView = new ArrayList<>();
    /**
     * Kept only so a J8ProfileViewHolder can be given it when created.
     */
    protected Activity activity;
    /**
     * Handed to holders on every bind. Rows that null-check it ignore taps while it is unset, but
     * UserActivityViewHolder and UserMiscViewHolder call it directly.
     */
    protected UserProfileListener userProfileListener;
    /**
     * Shared data for every data-bound row. While it is null, header and selfie bind change
     * nothing, but the activity, misc and social rows read it unchecked, so setDataAdapter must
     * run before those rows bind.
     */
    protected UserProfileSettingWrapper userProfileSettingWrapper;
    /**
     * Last selfie holder bound; reassigned on each selfie bind and null until the first one, while
     * onStartRefresh does nothing.
     */
    protected OnRefreshContentUserSelfie OnRefreshContentUserSelfie;

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen unless passed to setItemsRecycleView.
     */
    public NewUserProfileAdapter(Activity activity, List<UserProfileSetupWrapper> setupItemsViewGroupUserProfileInterface) {
        this.activity = activity;
        setupItemView.addAll(setupItemsViewGroupUserProfileInterface);

    }

    /**
     * Appends rather than replaces: with 3 rows shown, passing 2 entries gives 5 rows, and passing
     * the same list again shows each of its rows twice. notifyDataSetChanged then rebinds every
     * visible row.
     */
    public void setItemsRecycleView(List<UserProfileSetupWrapper> newStuffs) {
        setupItemView.addAll(newStuffs);
        notifyDataSetChanged();
    }

    /**
     * Swaps the shared wrapper and rebinds every row, so each data-bound holder reads the new one
     * on its next bind.
     */
    public void setDataAdapter(UserProfileSettingWrapper userProfileSettingWrapper) {
        this.userProfileSettingWrapper = userProfileSettingWrapper;
        notifyDataSetChanged();
    }

    /**
     * Each layout is inflated with a null parent, which drops the root's own layout_width and
     * layout_height, so every holder but the header and empty ones sets full-width, wrap-height
     * RecyclerView params itself. A new holder is made per call, and the J8 holder calls startJ8
     * in its constructor, so that happens once for each J8 row created.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case VIEW_HEADER_USER_PROFILE:
                View viewHeader = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_group_userprofilesettings_header, null);
                viewHolder = new UserProfileHeaderViewGroup(viewHeader);
                break;
            case VIEW_SELFIE_USER_PROFILE:
                View viewSelfie = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_view_group_user_selfie, null);
                viewHolder = new UserSelfieViewHolder(viewSelfie);
                break;
            case VIEW_ACTIVITY_USER_PROFILE:
                View viewActivity = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_view_group_user_setting_activity, null);
                viewHolder = new UserActivityViewHolder(viewActivity);
                break;
            case VIEW_MISC_USER_PROFILE:
                View viewMisc = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_user_view_group_misc, null);
                viewHolder = new UserMiscViewHolder(viewMisc);
                break;
            case VIEW_SOCIAL_USER_PROFILE:
                View viewSocial = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_view_group_user_social, null);
                viewHolder = new UserSocialViewHolder(viewSocial);
                break;
            case VIEW_TUTORIAL_USER_PROFILE:
                View viewTutorial = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_view_group_user_tutorial, null);
                viewHolder = new UserTutorialViewHolder(viewTutorial);
                break;
            case VIEW_SETTINGS_USER_PROFILE:
                View viewModifySettings = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_view_group_user_settings, null);
                viewHolder = new UserSettingsViewHolder(viewModifySettings);
                break;
            case VIEW_OUR_APP_USER_PROFILE:
                View viewOurApps = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_view_group_user_our_apps, null);
                viewHolder = new UserSettingOurAppsViewHolder(viewOurApps);
                break;
            case VIEW_LEGAL_USER_PROFILE:
                View viewLegal = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_view_group_user_legal, null);
                viewHolder = new UserLegalViewHolder(viewLegal);
                break;
            case VIEW_FOOTER_USER_PROFILE:
                View viewFooter = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_view_group_user_setting_footer, null);
                viewHolder = new UserSettingFooterViewHolder(viewFooter);
                break;
            case VIEW_JET8_PROFILE:
                View viewJet8 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_j8_profile, null);
                viewHolder = new J8ProfileViewHolder(viewJet8, activity);
                break;
            // Unknown types still get a holder, since RecyclerView needs one per item, so a plain
            // empty row is used.
            default:
                View viewDefault = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_view_group_empty_item, null);
                viewHolder = new EmptyItemViewHolder(viewDefault);
                break;
        }
        return viewHolder;
    }


    /**
     * Switches on the same entry type that getItemViewType returned for this position, so each
     * cast matches the holder class onCreateViewHolder built for that type. Rows that take a
     * listener are given the adapter's current one on every bind, so a listener set after the
     * first layout reaches each row as it rebinds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (setupItemView.get(position).getViewType()) {
            case VIEW_HEADER_USER_PROFILE:
                // The header takes its listener before bind, though its tap handler reads the
                // field only when tapped.
                UserProfileHeaderViewGroup viewHeader = (UserProfileHeaderViewGroup) holder;
                viewHeader.setUserProfileListener(userProfileListener);
                viewHeader.bind(userProfileSettingWrapper);
                break;
            case VIEW_SELFIE_USER_PROFILE:
                UserSelfieViewHolder userSelfieViewHolder = (UserSelfieViewHolder) holder;
                // Remembered for onStartRefresh; if several entries have the selfie type, only the
                // one bound last is refreshed.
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
                // Feed button and its separator are hidden first; the holder's bind shows them
                // again only when isOtherProfile() is true, so these two lines must stay before
                // bind.
                userSocialViewHolder.getUserProfileSettingsFeedLib().setVisibility(View.GONE);
                userSocialViewHolder.getUserProfileSettingsInviteFriendsLibSeparator().setVisibility(View.GONE);
                userSocialViewHolder.bind(userProfileSettingWrapper);
                break;
            // Tutorial, settings, our-apps and legal rows show no wrapper data, so they only
            // receive the listener.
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
            case VIEW_FOOTER_USER_PROFILE:
                UserSettingFooterViewHolder userSettingFooterViewHolder = (UserSettingFooterViewHolder) holder;
                // Reads the app version and current year again on every bind.
                userSettingFooterViewHolder.bind();
                break;
            case VIEW_JET8_PROFILE:
                J8ProfileViewHolder j8ProfileViewHolder = (J8ProfileViewHolder) holder;
                // Does nothing; the J8 row keeps whatever its creation set up.
                j8ProfileViewHolder.bind();
                break;
            // Empty rows have nothing to bind.
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Follows the setup list only; whether a wrapper is set does not change the row count.
        return setupItemView.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the entry's own type id unchanged; onCreateViewHolder receives this value to
        // choose the holder.
        return setupItemView.get(position).getViewType();
    }

    public UserProfileListener getUserProfileListener() {
        return userProfileListener;
    }

    public void setUserProfileListener(UserProfileListener userProfileListener) {
        this.userProfileListener = userProfileListener;
    }

    /**
     * Called through the activity's OnRefreshContentUserProfile interface; does nothing until a
     * selfie row has been bound.
     */
    @Override
    public void onStartRefresh() {
        if (OnRefreshContentUserSelfie != null) {
            OnRefreshContentUserSelfie.refreshContentUserSelfie();
        }
    }

    /**
     * Callbacks raised by row taps; each row calls only the methods for its own buttons.
     */
    public static interface UserProfileListener {

        void userPersonalProfile();
        void userSettings();
        /**
         * The header passes its live follow views, so changes the receiver makes to them show at
         * once without a rebind; a later bind can reset them from the wrapper.
         */
        void userEditButtonHeader(UserImpl userProfileSettings, RelativeLayout btnFollow, CHHTextView txtFollow, ImageView iconFollow);
        void userFollowers();
        void userFollowing();
        void userSelfieImageOne();
        void userSelfieImageTwo();
        void userSelfieImageThree();
        void userSelfieImageFour();
        void userAppContent();
        void userActivity();
        void userDiscover();
        void userPost();
        void userResetTutorial();
        void userOurApps();
        void userInviteFriend();
        void userTermAndCondition();
        void userPrivacy();
        void userRateApp();
        void userMisc();

    }

    /**
     * Source-retention marker with no elements; it leaves no trace in the compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewMode {}

    /**
     * Header row. Unlike the other holders it sets no layout params of its own. The follow button,
     * text, icon and listener fields are package-private so HeaderEditClickListener can read them.
     */
    public static class UserProfileHeaderViewGroup extends RecyclerView.ViewHolder {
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

        /**
         * Set by the adapter before each bind and read only when the follow button is tapped.
         */
        UserProfileListener userProfileListener;

        /**
         * Views are looked up once per holder; bind only changes their content and state.
         */
        public UserProfileHeaderViewGroup(View itemView) {
            super(itemView);
            findViews(itemView);
        }

        private void findViews(View itemView) {
            // The layout's root view itself must be a RelativeLayout, or this cast throws; hiding
            // it hides the whole header.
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

            // Both the root and the background image get the overlay color as background once, at
            // creation.
            userProfileSettingsHeaderContainerLib.setBackgroundResource(R.color.overlay_color_lib);
            userProfileSettingsHeaderBackgroundImageLib.setBackgroundResource(R.color.overlay_color_lib);
            UiUtil.changeViewBackground(userProfileSettingsHeaderButtonFollowLib, itemView.getContext(), R.drawable.follow_user_profile_header_button_lib);
        }

        /**
         * Does nothing for a null wrapper, leaving whatever a previous bind showed. Steps run in
         * order and later ones can undo earlier ones: follow state, then hiding the button on the
         * owner's own profile, then the wrapper's button text and icon, which can make the button
         * visible again.
         */
        public void bind(UserProfileSettingWrapper userProfileSettingWrapper) {

            if (userProfileSettingWrapper != null) {

                // The user, its id and the owner must all be non-null, since both id comparisons
                // below dereference them.
                final UserImpl user = userProfileSettingWrapper.getUserImpl();

                // On the owner's own profile, the owner's avatar is shown
                String avatarURL = "";
                // Example: a user whose avatar is set and whose id equals the owner's shows the
                // owner's avatar instead; a user with no avatar keeps the initial value even when
                // it is the owner.
                if(user.getImplAvatar() != null && user.getImplId().equals(userProfileSettingWrapper.getOwner().getImplId())) {

                    avatarURL = userProfileSettingWrapper.getOwner().getImplAvatar();

                } else {

                    if (user.getImplAvatar() != null) {
                        avatarURL = user.getImplAvatar();
                    }

                }

                // An IllegalArgumentException from the Glide call is swallowed so the rest of the
                // header still binds.
                try {

                    Glide.with(itemView.getContext())
                            .load(avatarURL)
                            .centerCrop()
                            .override(200, 200)
                            .placeholder(R.drawable.ic_no_image_user_lib)
                            .into(userProfileSettingsHeaderAvatarLib);

                } catch (IllegalArgumentException e) {

                }

                // Name text is written only when the slug is non-null; otherwise the text view
                // keeps what an earlier bind wrote.
                if (user.getImplSlug() != null) {

                    userProfileSettingsHeaderUsernameLib.setText(user.getImplName());

                }
                // Same rule for location: a null value leaves the earlier text.
                if (user.getImplLocation() != null) {

                    userProfileSettingsHeaderLocationLib.setText(user.getImplLocation());

                }

                // Text and icon selection follow getImplFollowing(); a null value leaves their
                // state as it was.
                if (user.getImplFollowing() != null) {

                    userProfileSettingsHeaderFollowLib.setSelected(user.getImplFollowing());
                    userProfileSettingsHeaderIconFollowLib.setSelected(user.getImplFollowing());

                }


                // The follow button is hidden on the owner's own profile, but the
                // getBtnFollowText() block below can show it again.
                if (user.getImplId().equals(userProfileSettingWrapper.getOwner().getImplId())) {

                    initMyProfile();
                }


                // Example: following true selects button, icon and text and shows the unfollow
                // string; false clears them and shows the follow string; null changes neither.
                if (user.getImplFollowing() != null) {

                    if (user.getImplFollowing()) {

                        setButtonSelected(true);
                        setButtonText(itemView.getContext().getString(R.string.unfollow_lib));

                    } else {

                        setButtonSelected(false);
                        setButtonText(itemView.getContext().getString(R.string.follow_lib));

                    }

                }

                // Runs after initMyProfile, so a non-empty getBtnFollowText() makes the button
                // visible even on the owner's profile, and its text overrides the follow or
                // unfollow string set above. The icon resource id comes straight from the wrapper.
                if (userProfileSettingWrapper.getBtnFollowText() != null && !userProfileSettingWrapper.getBtnFollowText().equals("")) {

                    userProfileSettingsHeaderButtonFollowLib.setVisibility(View.VISIBLE);
                    userProfileSettingsHeaderFollowLib.setText(userProfileSettingWrapper.getBtnFollowText());
                    userProfileSettingsHeaderIconFollowLib.setImageResource(userProfileSettingWrapper.getBtnFollowIcon());

                }

                // The info line is only ever made visible here; a null or empty info string leaves
                // its visibility and text as before.
                if (userProfileSettingWrapper.getUserInfoRadyo() != null && !userProfileSettingWrapper.getUserInfoRadyo().equals("")) {

                    int star = userProfileSettingWrapper.getRadyoStarIcon();

                    userProfileSettingsHeaderInfoLib.setVisibility(View.VISIBLE);
                    userProfileSettingsHeaderInfoLib.setCompoundDrawablesWithIntrinsicBounds(star, 0, 0, 0);
                    // The gap between the star and the text is 10 pixels, not scaled for screen
                    // density.
                    userProfileSettingsHeaderInfoLib.setCompoundDrawablePadding(10);
                    userProfileSettingsHeaderInfoLib.setText(userProfileSettingWrapper.getUserInfoRadyo());

                }


                // A new handler replaces the old one on each bind and captures this bind's user,
                // so a tap reports the user last bound; it reads the listener field at tap time,
                // so a listener set after bind is still used.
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

        public void setUserProfileListener(UserProfileListener listener) {

            this.userProfileListener = listener;

        }

        /**
         * Hides only the follow button; nothing else in the header changes.
         */
        protected void initMyProfile() {

            userProfileSettingsHeaderButtonFollowLib.setVisibility(View.GONE);

        }

        /**
         * Hides the entire header row by hiding its root.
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

        /**
         * Sets the same selected state on button, icon and text so their selectors stay in step; a
         * null Boolean throws when unboxed.
         */
        public void setButtonSelected(Boolean isSelected) {

            userProfileSettingsHeaderButtonFollowLib.setSelected(isSelected);
            userProfileSettingsHeaderIconFollowLib.setSelected(isSelected);
            userProfileSettingsHeaderFollowLib.setSelected(isSelected);

        }

        public void setButtonText(String msg) {

            userProfileSettingsHeaderFollowLib.setText(msg);

        }
    }

    /**
     * Selfie row with four image slots, a loading panel and an app content button; after a bind
     * with a non-null wrapper exactly one of those three areas is visible. It implements
     * OnRefreshContentUserSelfie so the adapter can switch it back to loading.
     */
    public static class UserSelfieViewHolder extends RecyclerView.ViewHolder implements OnRefreshContentUserSelfie{

        private ImageView userProfileSettingsAppContentImagesThirdLib;
        private ImageView userProfileSettingsAppContentImagesLastLib;

        private CHHProfileMenuButtonViewGroup userProfileSettingsAppContentLib;

        private RelativeLayout userProfileSettingsAppContentImagesLib;
        private LinearLayout userProfileSettingsAppContentContainerLib;
        private LinearLayout userProfileSettingsAppContentProgressLib;

        private ImageView userProfileSettingsAppContentImagesFirstLib;
        private ImageView userProfileSettingsAppContentImagesSecondLib;

        private UserProfileListener userProfileListener;

        public UserSelfieViewHolder(View itemView) {

            super(itemView);

            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            ));

            findViews(itemView);

        }

        private void findViews(View itemView) {

            userProfileSettingsAppContentProgressLib = (LinearLayout) itemView.findViewById(R.id.user_profile_settings_app_content_progress_lib);
            userProfileSettingsAppContentContainerLib = (LinearLayout) itemView.findViewById(R.id.user_profile_settings_app_content_container_lib);
            userProfileSettingsAppContentImagesLib = (RelativeLayout) itemView.findViewById(R.id.user_profile_settings_app_content_images_lib);

            userProfileSettingsAppContentImagesFirstLib = (ImageView) itemView.findViewById(R.id.user_profile_settings_app_content_images_first_lib);
            userProfileSettingsAppContentImagesSecondLib = (ImageView) itemView.findViewById(R.id.user_profile_settings_app_content_images_second_lib);
            userProfileSettingsAppContentImagesThirdLib = (ImageView) itemView.findViewById(R.id.user_profile_settings_app_content_images_third_lib);
            userProfileSettingsAppContentImagesLastLib = (ImageView) itemView.findViewById(R.id.user_profile_settings_app_content_images_last_lib);
            userProfileSettingsAppContentLib = (CHHProfileMenuButtonViewGroup) itemView.findViewById(R.id.user_profile_settings_app_content_lib);


            // Tap handlers are attached once here; attaching one also makes each view clickable,
            // and bind later turns clickability off for empty image slots.
            userProfileSettingsAppContentImagesFirstLib.setOnClickListener(
                    v -> onSelfieImageOneClick(v)
            );

            userProfileSettingsAppContentImagesSecondLib.setOnClickListener(
                    v -> onSelfieImageTwoClick(v)
            );

            userProfileSettingsAppContentImagesThirdLib.setOnClickListener(
                    v -> onSelfieImageThreeClick(v)
            );

            userProfileSettingsAppContentImagesLastLib.setOnClickListener(
                    v -> onSelfieImageFourClick(v)
            );

            userProfileSettingsAppContentContainerLib.setOnClickListener(
                    v -> onAppContentClick(v)
            );
        }

        /**
         * All five handlers ignore the tap while no listener is set, and report only which slot
         * was tapped, not its image.
         */
        final void onSelfieImageOneClick(View v) {

            if (userProfileListener != null) {
                userProfileListener.userSelfieImageOne();
            }
        }

        final void onSelfieImageTwoClick(View v) {

            if (userProfileListener != null) {
                userProfileListener.userSelfieImageTwo();
            }
        }

        final void onSelfieImageThreeClick(View v) {

            if (userProfileListener != null) {
                userProfileListener.userSelfieImageThree();
            }
        }

        final void onSelfieImageFourClick(View v) {

            if (userProfileListener != null) {
                userProfileListener.userSelfieImageFour();
            }
        }

        final void onAppContentClick(View v) {

            if (userProfileListener != null) {
                userProfileListener.userAppContent();
            }
        }

        public void setUserProfileListener(UserProfileListener listener) {

            this.userProfileListener = listener;

        }

        /**
         * A null wrapper changes nothing. Otherwise null images show the loading panel, an empty
         * array shows the app content button, and any other array shows the image grid with one
         * slot per entry up to four; entries past the fourth are ignored.
         */
        public void bind(UserProfileSettingWrapper userProfileSettingWrapper) {

            if (userProfileSettingWrapper != null && userProfileSettingWrapper.getImages() != null) {

                if (userProfileSettingWrapper.getImages().length > 0) {

                    userProfileSettingsAppContentProgressLib.setVisibility(View.GONE);
                    userProfileSettingsAppContentLib.setVisibility(View.GONE);
                    userProfileSettingsAppContentImagesLib.setVisibility(View.VISIBLE);

                    // Slots 0 to 3 map to the four image views in order. A slot beyond the end of a
                    // shorter array is treated like a null entry.
                    try {


                        // Slot 0 needs no length check since this branch requires at least one
                        // entry. Any exception from a load skips the remaining slots, leaving them
                        // as an earlier bind set them, and is swallowed.
                        if (userProfileSettingWrapper.getImages()[0] != null) {

                            Glide.with(itemView.getContext())
                                    .load(userProfileSettingWrapper.getImages()[0])
                                    .centerCrop()
                                    .override(200, 200)
                                    .into(userProfileSettingsAppContentImagesFirstLib);
                            userProfileSettingsAppContentImagesFirstLib.setVisibility(View.VISIBLE);
                            userProfileSettingsAppContentImagesFirstLib.setClickable(true);


                        } else {

                            userProfileSettingsAppContentImagesFirstLib.setVisibility(View.GONE);
                            userProfileSettingsAppContentImagesFirstLib.setClickable(false);


                        }


                        // Example: an array of length 2 with entry 1 null shows only slot 0; slots
                        // 1, 2 and 3 are hidden and made unclickable.
                        if (userProfileSettingWrapper.getImages().length > 1 && userProfileSettingWrapper.getImages()[1] != null) {
                            Glide.with(itemView.getContext())
                                    .load(userProfileSettingWrapper.getImages()[1])
                                    .centerCrop()
                                    .override(200, 200)
                                    .into(userProfileSettingsAppContentImagesSecondLib);
                            userProfileSettingsAppContentImagesSecondLib.setVisibility(View.VISIBLE);
                            userProfileSettingsAppContentImagesSecondLib.setClickable(true);

                        } else {

                            userProfileSettingsAppContentImagesSecondLib.setVisibility(View.GONE);
                            userProfileSettingsAppContentImagesSecondLib.setClickable(false);


                        }


                        if (userProfileSettingWrapper.getImages().length > 2 && userProfileSettingWrapper.getImages()[2] != null) {
                            Glide.with(itemView.getContext())
                                    .load(userProfileSettingWrapper.getImages()[2])
                                    .centerCrop()
                                    .override(200, 200)
                                    .into(userProfileSettingsAppContentImagesThirdLib);
                            userProfileSettingsAppContentImagesThirdLib.setVisibility(View.VISIBLE);
                            userProfileSettingsAppContentImagesThirdLib.setClickable(true);

                        } else {

                            userProfileSettingsAppContentImagesThirdLib.setVisibility(View.GONE);
                            userProfileSettingsAppContentImagesThirdLib.setClickable(false);

                        }

                        if (userProfileSettingWrapper.getImages().length > 3 && userProfileSettingWrapper.getImages()[3] != null) {
                            Glide.with(itemView.getContext())
                                    .load(userProfileSettingWrapper.getImages()[3])
                                    .centerCrop()
                                    .override(200, 200)
                                    .into(userProfileSettingsAppContentImagesLastLib);
                            userProfileSettingsAppContentImagesLastLib.setVisibility(View.VISIBLE);
                            userProfileSettingsAppContentImagesLastLib.setClickable(true);

                        } else {
                            userProfileSettingsAppContentImagesLastLib.setVisibility(View.GONE);
                            userProfileSettingsAppContentImagesLastLib.setClickable(false);

                        }

                    } catch (Exception ignored) {

                    }

                } else {

                    // An empty array shows the app content button in place of the grid.
                    userProfileSettingsAppContentProgressLib.setVisibility(View.GONE);
                    userProfileSettingsAppContentImagesLib.setVisibility(View.GONE);
                    userProfileSettingsAppContentLib.setVisibility(View.VISIBLE);
                    userProfileSettingsAppContentLib.setClickable(true);

                }
            } else if (userProfileSettingWrapper != null && userProfileSettingWrapper.getImages() == null) {

                // No image array yet means loading; the next bind with an array replaces this
                // state.
                userProfileSettingsAppContentProgressLib.setVisibility(View.VISIBLE);
                userProfileSettingsAppContentImagesLib.setVisibility(View.GONE);
                userProfileSettingsAppContentLib.setVisibility(View.GONE);
                userProfileSettingsAppContentLib.setClickable(true);

            }

        }

        /**
         * Hides the grid and shows the loading panel but leaves the app content button as it was;
         * the next bind settles the state again.
         */
        @Override
        public void refreshContentUserSelfie() {

            userProfileSettingsAppContentImagesLib.setVisibility(View.GONE);
            userProfileSettingsAppContentProgressLib.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Social row whose buttons and separators are shown or hidden per app flag of the wrapper.
     * Followers, following and invite handlers are attached once at creation; personal profile and
     * feed handlers are attached on every bind.
     */
    public static class UserSocialViewHolder extends RecyclerView.ViewHolder {
        private UserProfileListener userProfileListener;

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

        public UserSocialViewHolder(View view) {
            super(view);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));

            findViews(view);
        }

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

            // These handlers, like those set in bind, ignore taps while the listener is null.
            mUserProfileSettingsFollowersLib.setOnClickListener(v -> onFollowersClick(v));

            mUserProfileSettingsFollowingLib.setOnClickListener(v -> onFollowingClick(v));

            mUserProfileSettingsInviteFriendsSocmedLib.setOnClickListener(v -> onInviteFriendClick(v));
        }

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
         * Counters come from the user first; then each flag block applies in order and a later
         * block overrides an earlier one for any view both touch, with isOtherProfile() last.
         * Views that no true flag touches keep their previous visibility.
         */
        public void bind(UserProfileSettingWrapper userProfileSettingWrapper) {

            // Wrapper and user must be non-null; a null count leaves that counter as it was.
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

            // These two flag blocks differ only in whether the invite button is made visible: the
            // isLegatalk() block leaves it as it was.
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
            // The isClipster(), isKungfood(), isFotoku() and isRadyo() blocks each overwrite the
            // feed counter, so with several flags true the last one wins: isKungfood() plus
            // isFotoku() ends with getCountSelfie().
            if (userProfileSettingWrapper.isClipster()) {
                mUserProfileSettingsPersonalProfileLib.setVisibility(View.GONE);
                mUserProfileSettingsPersonalProfileSeparatorLib.setVisibility(View.GONE);
                mUserProfileSettingsFeedLib.setMenuCounter(userProfileSettingWrapper.getCountClips());
            }
            // isKungfood() and isFotoku() apply the same visibility changes and differ only in
            // which count fills the feed counter.
            if (userProfileSettingWrapper.isKungfood()) {
                mUserProfileSettingsFeedLib.setVisibility(View.GONE);
                mUserProfileSettingsPersonalProfileLib.setVisibility(View.GONE);
                mUserProfileSettingsPersonalProfileSeparatorLib.setVisibility(View.GONE);
                mUserProfileSettingsInviteFriendsSocmedLib.setVisibility(View.VISIBLE);
                mUserProfileSettingsSocialLabelLib.setVisibility(View.VISIBLE);
                mUserProfileSettingsInviteFriendsLibSeparator.setVisibility(View.GONE);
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
            // Unlike the two blocks above, this one shows the invite separator and leaves the
            // social label alone.
            if (userProfileSettingWrapper.isRadyo()) {
                mUserProfileSettingsFeedLib.setVisibility(View.GONE);
                mUserProfileSettingsInviteFriendsSocmedLib.setVisibility(View.VISIBLE);
                mUserProfileSettingsPersonalProfileLib.setVisibility(View.GONE);
                mUserProfileSettingsInviteFriendsLibSeparator.setVisibility(View.GONE);
                mUserProfileSettingsPersonalProfileSeparatorLib.setVisibility(View.GONE);
                mUserProfileSettingsInviteFriendsSocmedSeparatorLib.setVisibility(View.VISIBLE);
                mUserProfileSettingsFeedLib.setMenuCounter(userProfileSettingWrapper.getCountSelfie());
            }
            // Runs last, so on another user's profile it re-shows the feed button and separator
            // that the adapter and the app blocks hid, and hides the invite button.
            if (userProfileSettingWrapper.isOtherProfile()) {
                mUserProfileSettingsFeedLib.setVisibility(View.VISIBLE);
                mUserProfileSettingsSocialLabelLib.setVisibility(View.GONE);
                mUserProfileSettingsInviteFriendsLibSeparator.setVisibility(View.VISIBLE);
                mUserProfileSettingsInviteFriendsSocmedLib.setVisibility(View.GONE);
                mUserProfileSettingsPersonalProfileSeparatorLib.setVisibility(View.GONE);
                mUserProfileSettingsInviteFriendsSocmedFullSeparatorLib.setVisibility(View.VISIBLE);
                mUserProfileSettingsInviteFriendsSocmedSeparatorLib.setVisibility(View.GONE);

                // Example: with isRadyo() and isOtherProfile() both true, the isRadyo() block
                // hides personal profile and its separator, and this branch shows them again.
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

            // Re-attached on each bind, replacing the previous handler.
            mUserProfileSettingsPersonalProfileLib.setOnClickListener(v -> onPersonalProfileClick(v));

            mUserProfileSettingsFeedLib.setOnClickListener(v -> onPostClick(v));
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

        public void setUserProfileListener(UserProfileListener userProfileListener) {
            this.userProfileListener = userProfileListener;
        }

        /**
         * Exposed so the adapter can hide the feed button and its separator before bind runs.
         */
        public CHHProfileMenuButtonViewGroup getUserProfileSettingsFeedLib() {
            return mUserProfileSettingsFeedLib;
        }

        public LinearLayout getUserProfileSettingsInviteFriendsLibSeparator() {
            return mUserProfileSettingsInviteFriendsLibSeparator;
        }
    }

    /**
     * Tutorial row; its one button reports userResetTutorial, reading the listener at tap time and
     * doing nothing while it is unset.
     */
    public static class UserTutorialViewHolder extends RecyclerView.ViewHolder {
        private UserProfileListener userProfileListener;
        private CHHProfileMenuButtonViewGroup mUserProfileSettingsTutorialLib;

        public UserTutorialViewHolder(View view) {
            super(view);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));

            findViews(view);
        }

        private void findViews(View view) {
            mUserProfileSettingsTutorialLib = (CHHProfileMenuButtonViewGroup) view.findViewById(R.id.user_profile_settings_tutorial_lib);
            mUserProfileSettingsTutorialLib.setOnClickListener(v -> {
                if (userProfileListener != null) {
                    userProfileListener.userResetTutorial();
                }
            });
        }

        public void setUserProfileListener(UserProfileListener userProfileListener) {
            this.userProfileListener = userProfileListener;
        }
    }

    /**
     * Settings row with one button that reports userSettings when a listener is set.
     */
    public static class UserSettingsViewHolder extends RecyclerView.ViewHolder {

        private CHHProfileMenuButtonViewGroup userProfileSettingsLib;
        private UserProfileListener userProfileListener;

        public UserSettingsViewHolder(View itemView) {
            super(itemView);
            itemView.setLayoutParams(
                    new RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
            );
            findViews(itemView);
        }

        private void findViews(View itemView) {
            userProfileSettingsLib = (CHHProfileMenuButtonViewGroup) itemView.findViewById(R.id.user_profile_settings_lib);
            // Single-statement null check: a tap with no listener does nothing.
            userProfileSettingsLib.setOnClickListener(v -> {
                if (userProfileListener != null) userProfileListener.userSettings();
            });
        }

        public void setUserProfileListener(UserProfileListener userProfileListener) {
            this.userProfileListener = userProfileListener;
        }
    }

    /**
     * Our-apps row with two buttons reporting userOurApps and userRateApp; taps before a listener
     * is set do nothing.
     */
    public static class UserSettingOurAppsViewHolder extends RecyclerView.ViewHolder {

        private CHHProfileMenuButtonViewGroup userProfileSettingsOurAppsLib;
        private CHHProfileMenuButtonViewGroup userProfileSettingsRateAppLib;
        private UserProfileListener userProfileListener;

        public UserSettingOurAppsViewHolder(View view) {
            super(view);
            view.setLayoutParams(
                    new RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
            );
            findViews(view);
        }

        private void findViews(View itemView) {
            userProfileSettingsOurAppsLib = (CHHProfileMenuButtonViewGroup) itemView.findViewById(R.id.user_profile_settings_our_apps_lib);
            userProfileSettingsRateAppLib = (CHHProfileMenuButtonViewGroup) itemView.findViewById(R.id.user_profile_settings_rate_app_lib);

            userProfileSettingsOurAppsLib.setOnClickListener(v -> {
                if (userProfileListener != null) userProfileListener.userOurApps();
            });
            userProfileSettingsRateAppLib.setOnClickListener(v -> {
                if (userProfileListener != null) userProfileListener.userRateApp();
            });
        }

        public void setUserProfileListener(UserProfileListener userProfileListener) {
            this.userProfileListener = userProfileListener;
        }
    }

    public static class UserSettingFooterViewHolder extends RecyclerView.ViewHolder {

        private CHHTextView userProfileSettingsFooterAppVersionLib;
        private CHHTextView userProfileSettingsFooterCopyrightLib;

        public UserSettingFooterViewHolder(View itemView) {
            super(itemView);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            ));
            findViews(itemView);
        }

        private void findViews(View itemView) {

            userProfileSettingsFooterAppVersionLib = (CHHTextView) itemView.findViewById(R.id.user_profile_settings_footer_app_version_lib);
            userProfileSettingsFooterCopyrightLib = (CHHTextView) itemView.findViewById(R.id.user_profile_settings_footer_copyright_lib);

        }

        /**
         * The version comes from this app's own PackageInfo.versionName and the year from the
         * device's current calendar year, each formatted into a string resource. If the package
         * lookup throws NameNotFoundException, the trace is printed and neither text changes,
         * since the year step comes after the lookup.
         */
        protected void bind() {

            try {

                Context c = itemView.getContext();

                // Flags 0 ask for no extra package details; only versionName is used.
                PackageInfo info = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
                userProfileSettingsFooterAppVersionLib.setText(c.getString(R.string.version, info.versionName));

                int mYear = Calendar.getInstance().get(Calendar.YEAR);
                userProfileSettingsFooterCopyrightLib.setText(c.getString(R.string.copyright, mYear));

            } catch (PackageManager.NameNotFoundException ev) {
                ev.printStackTrace();
            }
        }
    }
}
