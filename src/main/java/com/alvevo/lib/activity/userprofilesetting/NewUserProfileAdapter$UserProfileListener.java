package com.alvevo.lib.activity.userprofilesetting;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvevo.lib.entity.UserImpl;
import com.alvevo.lib.view.CHHTextView;

/**
 * Click callbacks for the profile rows. The holders shown check for null before calling, so an
 * unset listener just ignores clicks.
 */
public interface NewUserProfileAdapter$UserProfileListener {

    void userPersonalProfile();
    void userSettings();
    void userEditButtonHeader(UserImpl userProfileSettings, RelativeLayout btnFollow, CHHTextView txtFollow, ImageView iconFollow);
    void userFollowers();
    void userFollowing();
    void userSelfieImageOne();
    void userSelfieImageTwo();
    void userSelfieImageThree();
    void userSelfieImageFour();
    void userAppContent();
    void userActivity();
    void userDiscover();
    void userPost();
    void userResetTutorial();
    void userOurApps();
    void userInviteFriend();
    void userTermAndCondition();
    void userPrivacy();
    void userRateApp();
    void userMisc();

}
