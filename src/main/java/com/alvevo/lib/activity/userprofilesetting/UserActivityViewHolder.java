/*
 * Row holder for a single activity menu button: taps go to the listener's userActivity, and bind
 * copies the wrapper's pending-interview count onto the button's counter.
 */
package com.alvevo.lib.activity.userprofilesetting;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvevo.lib.R;
import com.alvevo.lib.activity.userprofilesetting.NewUserProfileAdapter.UserProfileListener;
import com.alvevo.lib.entity.UserProfileSettingWrapper;
import com.alvevo.lib.view.CHHProfileMenuButtonViewGroup;

public class UserActivityViewHolder extends RecyclerView.ViewHolder {

    private CHHProfileMenuButtonViewGroup userProfileSettingsActivityLib;
    UserProfileListener userProfileListener;

    public UserActivityViewHolder(View itemView) {
        super(itemView);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        findViews(itemView);
    }

    private void findViews(View itemView) {
        userProfileSettingsActivityLib = itemView.findViewById(R.id.user_profile_settings_activity_lib);

        userProfileSettingsActivityLib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No null check here, so setUserProfileListener must have supplied a listener
                // before the button is tapped.
                userProfileListener.userActivity();
            }
        });
    }

    public void setUserProfileListener(UserProfileListener userProfileListener) {
        this.userProfileListener = userProfileListener;
    }

    public void bind(UserProfileSettingWrapper userProfileSettingWrapper) {
        // The wrapper must be non-null. A null count leaves the counter as it was, which on a
        // recycled row is the value from an earlier bind.
        if (userProfileSettingWrapper.getUserPendingInterview() != null) {
            userProfileSettingsActivityLib.setMenuCounter(userProfileSettingWrapper.getUserPendingInterview());
        }
    }
}
