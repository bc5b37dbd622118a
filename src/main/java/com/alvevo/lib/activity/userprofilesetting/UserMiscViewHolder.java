/*
 * Row holder for one misc menu button whose visibility, favorite counter and userMisc tap handler
 * are all set in bind from the wrapper's flags; creation only looks the button up and sizes the
 * row to full width.
 */
package com.alvevo.lib.activity.userprofilesetting;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvevo.lib.R;
import com.alvevo.lib.activity.userprofilesetting.NewUserProfileAdapter.UserProfileListener;
import com.alvevo.lib.entity.UserProfileSettingWrapper;
import com.alvevo.lib.view.CHHProfileMenuButtonViewGroup;

/**
 * Row with one misc button. It is shown only when the wrapper reports Syvonex or Legatalk apps.
 */
public class UserMiscViewHolder extends RecyclerView.ViewHolder {

    private CHHProfileMenuButtonViewGroup userProfileSettingsMiscLib;
    UserProfileListener userProfileListener;

    public UserMiscViewHolder(View itemView) {
        super(itemView);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        findViews(itemView);
    }

    private void findViews(View itemView) {
        userProfileSettingsMiscLib = itemView.findViewById(R.id.user_profile_settings_misc_lib);
    }

    /**
     * The wrapper must be non-null. When neither flag is true, bind changes nothing, so
     * visibility, counter and tap handler stay as the layout or an earlier bind left them.
     */
    public void bind(UserProfileSettingWrapper userProfileSettingWrapper) {
        if (userProfileSettingWrapper.isSyvonexApps()) {
            userProfileSettingsMiscLib.setVisibility(View.VISIBLE);
            userProfileSettingsMiscLib.setMenuCounter(userProfileSettingWrapper.getCountFavorite());
            userProfileSettingsMiscLib.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is called without a null check, so it must be set before the
                    // button is tapped.
                    userProfileListener.userMisc();
                }
            });
        }
        // If both flags are true this block repeats the same work, replacing the handler with an
        // equivalent one.
        if (userProfileSettingWrapper.isLegatalk()) {
            userProfileSettingsMiscLib.setVisibility(View.VISIBLE);
            userProfileSettingsMiscLib.setMenuCounter(userProfileSettingWrapper.getCountFavorite());
            userProfileSettingsMiscLib.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    userProfileListener.userMisc();
                }
            });
        }
    }

    public void setUserProfileListener(UserProfileListener userProfileListener) {
        this.userProfileListener = userProfileListener;
    }
}
