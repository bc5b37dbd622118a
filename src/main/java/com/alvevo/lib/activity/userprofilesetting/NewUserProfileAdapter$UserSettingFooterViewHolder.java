package com.alvevo.lib.activity.userprofilesetting;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView$LayoutParams;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;

import com.alvevo.lib.R;
import com.alvevo.lib.view.CHHTextView;

import java.util.Calendar;

public class NewUserProfileAdapter$UserSettingFooterViewHolder extends RecyclerView$ViewHolder {

    private CHHTextView userProfileSettingsFooterAppVersionLib;
    private CHHTextView userProfileSettingsFooterCopyrightLib;

    public NewUserProfileAdapter$UserSettingFooterViewHolder(View itemView) {
        super(itemView);
        itemView.setLayoutParams(new RecyclerView$LayoutParams(
                RecyclerView$LayoutParams.MATCH_PARENT,
                RecyclerView$LayoutParams.WRAP_CONTENT
        ));
        findViews(itemView);
    }

    private void findViews(View itemView) {

        userProfileSettingsFooterAppVersionLib = (CHHTextView) itemView.findViewById(R.id.user_profile_settings_footer_app_version_lib);
        userProfileSettingsFooterCopyrightLib = (CHHTextView) itemView.findViewById(R.id.user_profile_settings_footer_copyright_lib);

    }

    protected void bind() {

        try {

            Context c = itemView.getContext();

            // Flags 0 request no extra package details; only versionName is read.
            PackageInfo info = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            userProfileSettingsFooterAppVersionLib.setText(c.getString(R.string.version, info.versionName));

            int mYear = Calendar.getInstance().get(Calendar.YEAR);
            userProfileSettingsFooterCopyrightLib.setText(c.getString(R.string.copyright, mYear));

        } catch (PackageManager.NameNotFoundException ev) {
            ev.printStackTrace();
        }
    }
}
