/*
 * Row holder with terms and privacy buttons that forward taps to the listener's
 * userTermAndCondition and userPrivacy; it binds no data.
 */
package com.alvevo.lib.activity.userprofilesetting;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvevo.lib.R;
import com.alvevo.lib.activity.userprofilesetting.NewUserProfileAdapter.UserProfileListener;
import com.alvevo.lib.view.CHHProfileMenuButtonViewGroup;

public class UserLegalViewHolder extends RecyclerView.ViewHolder {

    private CHHProfileMenuButtonViewGroup userProfileSettingsTocLib;
    private CHHProfileMenuButtonViewGroup userProfileSettingsPolicyLib;
    private UserProfileListener userProfileListener;

    public UserLegalViewHolder(View itemView) {
        super(itemView);
        // Full width and wrapped height are set here since the adapter inflates this row with no
        // parent.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        findViews(itemView);
    }

    private void findViews(View itemView) {
        userProfileSettingsTocLib = itemView.findViewById(R.id.user_profile_settings_toc_lib);
        userProfileSettingsPolicyLib = itemView.findViewById(R.id.user_profile_settings_policy_lib);

        // Both handlers read the listener when tapped, so a listener set after creation is used,
        // and a tap while it is null does nothing.
        userProfileSettingsTocLib.setOnClickListener(clickedView -> {
            if (userProfileListener != null){
                userProfileListener.userTermAndCondition();
            }
        });

        userProfileSettingsPolicyLib.setOnClickListener(clickedView -> {
            if (userProfileListener != null){
                userProfileListener.userPrivacy();
            }
        });

    }

    public void setUserProfileListener(UserProfileListener userProfileListener) {
        this.userProfileListener = userProfileListener;
    }

}
