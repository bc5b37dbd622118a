package com.alvevo.lib.activity.userprofilesetting;

import android.support.v7.widget.RecyclerView$LayoutParams;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;

import com.alvevo.lib.R;
import com.alvevo.lib.view.CHHProfileMenuButtonViewGroup;

/**
 * Single-row holder for resetting the tutorial. Taps do nothing until a listener is set.
 */
public class NewUserProfileAdapter$UserTutorialViewHolder extends RecyclerView$ViewHolder {
    private NewUserProfileAdapter$UserProfileListener userProfileListener;
    private CHHProfileMenuButtonViewGroup mUserProfileSettingsTutorialLib;

    public NewUserProfileAdapter$UserTutorialViewHolder(View view) {
        super(view);
        view.setLayoutParams(new RecyclerView$LayoutParams(RecyclerView$LayoutParams.MATCH_PARENT,
                RecyclerView$LayoutParams.WRAP_CONTENT));

        findViews(view);
    }

    private void findViews(View view) {
        mUserProfileSettingsTutorialLib = (CHHProfileMenuButtonViewGroup) view.findViewById(R.id.user_profile_settings_tutorial_lib);
        // The listener field is read at tap time, so a listener set after construction still takes
        // effect.
        mUserProfileSettingsTutorialLib.setOnClickListener(v -> {
            if (userProfileListener != null) {
                userProfileListener.userResetTutorial();
            }
        });
    }

    public void setUserProfileListener(NewUserProfileAdapter$UserProfileListener userProfileListener) {
        this.userProfileListener = userProfileListener;
    }
}
