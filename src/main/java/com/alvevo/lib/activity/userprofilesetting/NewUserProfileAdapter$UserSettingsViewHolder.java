package com.alvevo.lib.activity.userprofilesetting;

import android.support.v7.widget.RecyclerView$LayoutParams;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;
import android.view.ViewGroup;

import com.alvevo.lib.R;
import com.alvevo.lib.view.CHHProfileMenuButtonViewGroup;

/**
 * Row holder for the single settings button. A click calls userSettings() on the listener, if one
 * is set.
 */
public class NewUserProfileAdapter$UserSettingsViewHolder extends RecyclerView$ViewHolder {

    private CHHProfileMenuButtonViewGroup userProfileSettingsLib;
    private NewUserProfileAdapter$UserProfileListener userProfileListener;

    public NewUserProfileAdapter$UserSettingsViewHolder(View itemView) {
        super(itemView);
        // Full width and wrapped height, replacing any layout params the view was inflated with.
        itemView.setLayoutParams(
                new RecyclerView$LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
        findViews(itemView);
    }

    private void findViews(View itemView) {
        userProfileSettingsLib = (CHHProfileMenuButtonViewGroup) itemView.findViewById(R.id.user_profile_settings_lib);
        // The null check lets clicks arrive before setUserProfileListener without failing. Those
        // clicks do nothing.
        userProfileSettingsLib.setOnClickListener(v -> {
            if (userProfileListener != null) userProfileListener.userSettings();
        });
    }

    public void setUserProfileListener(NewUserProfileAdapter$UserProfileListener userProfileListener) {
        this.userProfileListener = userProfileListener;
    }
}
