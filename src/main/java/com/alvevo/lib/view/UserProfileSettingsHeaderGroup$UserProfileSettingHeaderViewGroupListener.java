package com.alvevo.lib.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvevo.lib.entity.UserImpl;

public interface UserProfileSettingsHeaderGroup$UserProfileSettingHeaderViewGroupListener {
    /**
     * Receives the bound user plus the follow button views, so the handler can update them.
     */
    void onFollow(UserImpl user, RelativeLayout buttonFollow, CHHTextView textFollow, ImageView iconFollow);
}
