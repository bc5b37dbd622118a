/*
 * Routes taps on NewSettingActivity's profile-setting list to sounds and screens. onCreate
 * registers this controller as the adapter's listener so the user* callbacks receive the taps.
 * Callbacks that open another screen play the tap sound and start it. Those that route to
 * menuClicked only play the sound, and a few do nothing at all. Every callback that uses the
 * activity first checks it for null.
 */
package com.syvonex.mobile.activities.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvevo.lib.activity.app.CHHAppActivity;
import com.alvevo.lib.activity.userprofilesetting.CHHNewUserProfileSettingActivityController;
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

public class NewSettingActivityController extends CHHNewUserProfileSettingActivityController<NewSettingActivity> {
    public NewSettingActivityController(NewSettingActivity activity) {
        super(activity);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        NewSettingActivity activity = getActivity();

        if (activity != null) {
            // Registers this controller so the adapter reports row taps to the callbacks below.
            // This is skipped when the activity is already gone.
            activity.getAdapter().setUserProfileListener(this);
        }
    }

    @Override
    protected void getProfileInfo() {
        // Profile info has no screen of its own here, so the tap only gives sound feedback.
        menuClicked();
    }

    @Override
    public void userMisc() {
        NewSettingActivity activity = getActivity();
        if (activity != null) {
            SoundUtil.playSoundEffect(activity, R.raw.tap);
            // The misc row opens the favorites screen, whose count NewSettingActivity shows.
            FavoriteActivity.startActivity(activity);
        }
    }

    @Override
    public void userAppContent() {
        menuClicked();
    }

    @Override
    public void userEditButtonHeader(UserImpl user, RelativeLayout editButton, CHHTextView chhTextViewEditButton, ImageView imageViewEditButton) {
    }

    @Override
    public void userSelfieImageOne() {
        menuClicked();
    }

    @Override
    public void userSelfieImageTwo() {
        menuClicked();
    }

    @Override
    public void userSelfieImageThree() {
        menuClicked();
    }

    @Override
    public void userSelfieImageFour() {
        menuClicked();
    }

    @Override
    public void userFollowers() {
        menuClicked();
    }

    @Override
    public void userFollowing() {
        menuClicked();
    }

    @Override
    public void userInviteFriend() {
        NewSettingActivity activity = getActivity();
        if (activity != null) {
            SoundUtil.playSoundEffect(activity, R.raw.tap);
            SocialInviteActivity.startActivity(activity);
        }
    }

    @Override
    public void userResetTutorial() {
        menuClicked();
    }

    @Override
    public void userSettings() {
        NewSettingActivity activity = getActivity();
        if (activity != null) {
            SoundUtil.playSoundEffect(activity, R.raw.tap);
            SubSettingActivity.startActivity(activity);
        }
    }

    @Override
    public void userDiscover() {
        menuClicked();
    }

    @Override
    public void userRateApp() {
        // Unlike the other callbacks that open a screen, this one plays no tap sound.
        NewSettingActivity activity = getActivity();

        if (activity != null) {
            //Rate in Android
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

            try {
                activity.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
        }
    }

    @Override
    public void userTermAndCondition() {
        NewSettingActivity activity = getActivity();

        if (activity != null) {
            SoundUtil.playSoundEffect(activity, R.raw.tap);

            Intent intent = new Intent(activity, WebViewActivity.class);
            // The extra picks which HTML file WebViewActivity shows: ToU here, PP in userPrivacy.
            intent.putExtra("extra-html-type", WebViewActivity.HtmlFile.ToU);
            NavigationUtil.transitionRightToLeft(activity, intent);
        }
    }

    @Override
    public void userPrivacy() {
        NewSettingActivity activity = getActivity();

        if (activity != null) {
            SoundUtil.playSoundEffect(activity, R.raw.tap);

            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("extra-html-type", WebViewActivity.HtmlFile.PP);

            NavigationUtil.transitionRightToLeft(activity, intent);
        }
    }

    @Override
    public void userOurApps() {
        NewSettingActivity activity = getActivity();

        if (activity != null) {
            SoundUtil.playSoundEffect(activity, R.raw.tap);
            // Opens the library's app list screen with the SYVONEX type.
            CHHAppActivity.startActivity(activity, App.Type.SYVONEX);
        }
    }

    @Override
    public void userActivity() {
        menuClicked();
    }

    /**
     * This and userPost are left empty, so taps on these rows do nothing, not even the sound.
     */
    @Override
    public void userPersonalProfile() {
    }

    @Override
    public void userPost() {
    }

    /**
     * Shared by the callbacks with no screen to open. It only plays the tap sound, and skips even
     * that when the activity is missing.
     */
    private void menuClicked() {
        NewSettingActivity activity = getActivity();

        if (activity != null) {
            SoundUtil.playSoundEffect(activity, R.raw.tap);
        }
    }
}
