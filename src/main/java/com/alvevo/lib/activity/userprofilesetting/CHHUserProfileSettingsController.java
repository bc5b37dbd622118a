package com.alvevo.lib.activity.userprofilesetting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.alvevo.lib.base.NewBaseActivityController;
import com.alvevo.lib.view.UserProfileSettingsHeaderGroup;

/**
 * Tap handlers of CHHUserProfileSettingsActivity: one per menu entry, and the header's follow
 * button. Rating the app opens this app's store page.
 */
public abstract class CHHUserProfileSettingsController<T extends CHHUserProfileSettingsActivity> extends NewBaseActivityController<T> implements UserProfileSettingsHeaderGroup.UserProfileSettingHeaderViewGroupListener {

    public CHHUserProfileSettingsController(T activity) {
        super(activity);
    }

    /**
     * Called once the screen is laid out, to load what the profile shows.
     */
    public abstract void getProfileInfo();

    public abstract void onMiscellaneous();

    /**
     * Opens the store app on this app's page, or the store's web page when no app opens market
     * links.
     */
    public void onRateApp() {
        T activity = getActivity();

        if (activity != null) {
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
        }
    }

    public abstract void onPosts();

    public abstract void onFollowers();

    public abstract void onFollowing();

    public abstract void onRelatedApps();

    public abstract void onActivity();

    public abstract void onInviteFriend();

    public abstract void onInviteFriendSocmed();

    public abstract void onSettings();

    public abstract void onPolicy();

    public abstract void onToC();

    public abstract void onResetTutorial();

    public abstract void onInitialAppContent();

    public abstract void onAppContent();

    public abstract void onAppContentFirst();

    public abstract void onAppContentSecond();

    public abstract void onAppContentThird();

    public abstract void onAppContentLast();

    public abstract void onPersonalProfile();
}
