/*
 * Click listener that reports a follow-button tap for one fixed user, handing the header group's
 * follow button, text and icon to the group's listener.
 */
package com.alvevo.lib.activity.userprofilesetting;

import android.view.View;

import com.alvevo.lib.activity.userprofilesetting.NewUserProfileAdapter.UserProfileHeaderViewGroup;
import com.alvevo.lib.entity.UserImpl;

class HeaderEditClickListener implements View.OnClickListener {

    final UserProfileHeaderViewGroup group;
    final UserImpl user;

    HeaderEditClickListener(UserProfileHeaderViewGroup group, UserImpl user) {

        this.group = group;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        // The group's listener is read at tap time without a null check, so it must be set before
        // the tap.
        group.userProfileListener.userEditButtonHeader(user, group.userProfileSettingsHeaderButtonFollowLib, group.userProfileSettingsHeaderFollowLib, group.userProfileSettingsHeaderIconFollowLib);
    }
}
