package com.alvevo.lib.activity.userprofilesetting;

import android.support.v7.widget.RecyclerView$LayoutParams;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;
import android.view.ViewGroup;

import com.alvevo.lib.R;
import com.alvevo.lib.view.CHHProfileMenuButtonViewGroup;

/**
 * Row holder for the "our apps" and "rate app" buttons. Each click goes to the listener set
 * through setUserProfileListener.
 */
public class NewUserProfileAdapter$UserSettingOurAppsViewHolder extends RecyclerView$ViewHolder {

    private CHHProfileMenuButtonViewGroup userProfileSettingsOurAppsLib;
    private CHHProfileMenuButtonViewGroup userProfileSettingsRateAppLib;
    private NewUserProfileAdapter$UserProfileListener userProfileListener;

    public NewUserProfileAdapter$UserSettingOurAppsViewHolder(View view) {
        super(view);
        // Gives the row full width and wrapped height inside the RecyclerView, replacing any
        // layout params the view was inflated with.
        view.setLayoutParams(
                new RecyclerView$LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
        findViews(view);
    }

    private void findViews(View itemView) {
        userProfileSettingsOurAppsLib = (CHHProfileMenuButtonViewGroup) itemView.findViewById(R.id.user_profile_settings_our_apps_lib);
        userProfileSettingsRateAppLib = (CHHProfileMenuButtonViewGroup) itemView.findViewById(R.id.user_profile_settings_rate_app_lib);

        // The listener field is read at click time, so a listener set later still applies. Clicks
        // before then are ignored.
        userProfileSettingsOurAppsLib.setOnClickListener(v -> {
            if (userProfileListener != null) userProfileListener.userOurApps();
        });
        userProfileSettingsRateAppLib.setOnClickListener(v -> {
            if (userProfileListener != null) userProfileListener.userRateApp();
        });
    }

    public void setUserProfileListener(NewUserProfileAdapter$UserProfileListener userProfileListener) {
        this.userProfileListener = userProfileListener;
    }
}
