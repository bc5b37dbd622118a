/*
 * Offers three ways to invite people, each run from a click handler inherited from the base social
 * invite screen: a Facebook app invite dialog, the contact invite screen, and a plain-text share
 * through an app chooser. Every handler runs the base behaviour first and then plays the tap
 * sound. The Facebook path needs callbackManager, which onCreate creates, so the handlers rely on
 * onCreate having run. Entry uses a right-to-left transition and finish plays it back left to
 * right.
 */
package com.syvonex.mobile.activities.socialinvite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alvevo.lib.activity.invite.CHHInviteActivity;
import com.alvevo.lib.activity.socialinvite.CHHSocialInviteActivity;
import com.alvevo.lib.activity.socialinvite.CHHSocialInviteController;
import com.alvevo.lib.util.NavigationUtil;
import com.alvevo.lib.util.SoundUtil;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8Event;
import com.talbedor.sdk.ui.widget.share.J8IntentChooserDialog;
import com.syvonex.mobile.R;

public class SocialInviteActivity extends CHHSocialInviteActivity<CHHSocialInviteController> {

    /**
     * Created once in onCreate and passed to each Facebook invite dialog so that the dialog's
     * result can reach the registered callback.
     */
    private CallbackManager callbackManager;

    public static void startActivity(Activity caller) {
        Intent intent = new Intent(caller, SocialInviteActivity.class);
        NavigationUtil.transitionRightToLeft(caller, intent);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callbackManager = CallbackManager.Factory.create();
    }

    @Override public void onClickFacebook() {
        super.onClickFacebook();
        SoundUtil.playSoundEffect(this, R.raw.tap_buy);
        // When the invite dialog cannot be shown, the click does nothing beyond the base handler
        // and the sound.
        if (AppInviteDialog.canShow()) {
            AppInviteContent content = new AppInviteContent.Builder().setApplinkUrl("https://fb.me/YOUR_APP_LINK_ID")
                    .setPreviewImageUrl("http://comics.example/assets/images/invite-facebookAppInvite.png").build();
            AppInviteDialog shareDialog = new AppInviteDialog(this);
            // Only a successful invite is recorded, as an invite event tagged with the social
            // network; cancel and error are ignored.
            shareDialog.registerCallback(callbackManager, new FacebookCallback<AppInviteDialog.Result>() {
                @Override public void onSuccess(AppInviteDialog.Result result) {
                    J8Event event = new J8Event("invite");
                    event.addAttribute("social_network", "facebook");
                    J8Client.sendEvent(event);
                }

                @Override public void onCancel() {

                }

                @Override public void onError(FacebookException error) {

                }
            });
            shareDialog.show(content);

        }
    }

    @Override public void onClickContact() {
        super.onClickContact();
        SoundUtil.playSoundEffect(this, R.raw.tap_buy);
        // Uses syvonex_share_content, which differs from the share_content text offered to other
        // apps.
        CHHInviteActivity.startActivity(this, getString(R.string.syvonex_share_content), false);

    }

    @Override public void onClickOtherApps() {
        super.onClickOtherApps();
        SoundUtil.playSoundEffect(this, R.raw.tap_buy);
        // A text/plain send intent lets any app that accepts plain text receive the share_content
        // message through the chooser.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_content));
        J8IntentChooserDialog.invite(this, sendIntent, getResources().getString(R.string.title_activity_chooser_dialog));
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        SoundUtil.playSoundEffect(this, R.raw.tap_back);
    }

    @Override public void finish() {
        // The transition is applied after finishing so the exit mirrors the right-to-left entry
        // used by startActivity.
        super.finish();
        NavigationUtil.transitionLeftToRight(this);
    }

}
