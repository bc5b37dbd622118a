/*
 * Handles taps on SettingActivity's profile settings screen. Callbacks that lead somewhere play
 * the tap sound, then open favorites, the social invite screen, sub-settings, a policy or terms
 * page, or the app list. Most others only play the sound through menuClicked. Every callback that
 * needs the activity fetches it and does nothing when it is null.
 */
package com.syvonex.mobile.activities.setting;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvevo.lib.activity.app.CHHAppActivity;
import com.alvevo.lib.activity.userprofilesetting.CHHUserProfileSettingsController;
import com.alvevo.lib.entity.App;
import com.alvevo.lib.entity.UserImpl;
import com.alvevo.lib.util.NavigationUtil;
import com.alvevo.lib.util.SoundUtil;
import com.alvevo.lib.view.CHHTextView;
import com.syvonex.mobile.R;
import com.syvonex.mobile.activities.favorite.FavoriteActivity;
import com.syvonex.mobile.activities.socialinvite.SocialInviteActivity;
import com.syvonex.mobile.activities.subsetting.SubSettingActivity;
import com.syvonex.mobile.activities.support.WebViewActivity;

@Deprecated
public class SettingController extends CHHUserProfileSettingsController<SettingActivity> {
    public SettingController(SettingActivity activity) {
        super(activity);
    }

    @Override
    public void onMiscellaneous() {
        SettingActivity activity = getActivity();
        if (activity != null) {
            SoundUtil.playSoundEffect(activity, R.raw.tap);
            // Opens the same favorites screen whose count SettingActivity shows in its misc
            // counter.
            FavoriteActivity.startActivity(activity);
        }
    }

    @Override
    public void onRateApp() {
        // The base class's handling runs first, then the tap sound plays.
        super.onRateApp();

        menuClicked();
    }

    @Override
    public void onPosts() {
        menuClicked();
    }

    @Override
    public void onFollowers() {
        menuClicked();
    }

    @Override
    public void onFollowing() {
        menuClicked();
    }

    @Override
    public void onRelatedApps() {
        SettingActivity activity = getActivity();
        if (activity != null) {
            SoundUtil.playSoundEffect(activity, R.raw.tap);
            CHHAppActivity.startActivity(activity, App.Type.SYVONEX);
        }
    }

    @Override
    public void onActivity() {
        menuClicked();
    }

    @Override
    public void onInviteFriend() {
        // The plain invite row only gives sound. The social one below opens the invite screen.
        menuClicked();
    }

    @Override
    public void onInviteFriendSocmed() {
        SettingActivity activity = getActivity();
        if (activity != null) {
            SoundUtil.playSoundEffect(activity, R.raw.tap);
            SocialInviteActivity.startActivity(activity);
        }
    }

    @Override
    public void onSettings() {
        SettingActivity activity = getActivity();
        if (activity != null) {
            SoundUtil.playSoundEffect(activity, R.raw.tap);
            SubSettingActivity.startActivity(activity);
        }
    }

    @Override
    public void onPolicy() {
        SettingActivity activity = getActivity();

        if (activity != null) {
            SoundUtil.playSoundEffect(activity, R.raw.tap);

            Intent intent = new Intent(activity, WebViewActivity.class);
            // PP selects the page WebViewActivity shows, and onToC passes ToU instead.
            intent.putExtra("extra-html-type", WebViewActivity.HtmlFile.PP);

            NavigationUtil.transitionRightToLeft(activity, intent);
        }
    }

    @Override
    public void onToC() {
        SettingActivity activity = getActivity();

        if (activity != null) {
            SoundUtil.playSoundEffect(activity, R.raw.tap);

            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("extra-html-type", WebViewActivity.HtmlFile.ToU);
            NavigationUtil.transitionRightToLeft(activity, intent);
        }
    }

    @Override
    public void getProfileInfo() {
        menuClicked();
    }

    @Override
    public void onResetTutorial() {
        menuClicked();
    }

    /**
     * All the app-content callbacks share menuClicked, so none of them open a screen.
     */
    @Override
    public void onInitialAppContent() {
        menuClicked();
    }

    @Override
    public void onAppContent() {
        menuClicked();
    }

    @Override
    public void onAppContentFirst() {
        menuClicked();
    }

    @Override
    public void onAppContentSecond() {
        menuClicked();
    }

    @Override
    public void onAppContentThird() {
        menuClicked();
    }

    @Override
    public void onAppContentLast() {
        menuClicked();
    }

    @Override
    public void onPersonalProfile() {
        menuClicked();
    }

    /**
     * Plays the tap sound only. Every callback here with no screen to open calls it.
     */
    private void menuClicked() {
        SettingActivity activity = getActivity();
        if (activity != null) {
            SoundUtil.playSoundEffect(activity, R.raw.tap);
        }
    }

    @Override
    public void onFollow(UserImpl user, RelativeLayout followLayout, CHHTextView chhTextViewFollow, ImageView chhImageViewFollow) {
        menuClicked();
    }
}
