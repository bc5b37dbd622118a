/*
 * Base controller for the profile screen. Subclasses load data in getProfileInfo and handle the
 * adapter's UserProfileListener callbacks.
 */
package com.alvevo.lib.activity.userprofilesetting;

import com.alvevo.lib.base.NewBaseActivityController;

public abstract class CHHNewUserProfileSettingActivityController<T extends CHHNewUserProfileSettingActivity> extends NewBaseActivityController<T> implements NewUserProfileAdapter.UserProfileListener {

    public CHHNewUserProfileSettingActivityController(T activity) {
        super(activity);
    }

    /**
     * Called once from the activity's onCreate and again on each swipe refresh.
     */
    protected abstract void getProfileInfo();
}
