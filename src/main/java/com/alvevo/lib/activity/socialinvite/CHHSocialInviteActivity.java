/*
 * Base invite screen listing rows for several networks, for contacts and for other apps. onCreate
 * binds the rows, sets up the action bar, and reads the optional text and from-action-bar extras.
 * It then registers itself with the controller as the receiver of row clicks. All the click hooks
 * here are empty, so a tapped row does nothing unless a subclass overrides the matching hook.
 */
package com.alvevo.lib.activity.socialinvite;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import com.alvevo.lib.R;
import com.alvevo.lib.util.NavigationUtil;
import com.alvevo.lib.util.swipeback.app.NewSwipeBackActivity;

public class CHHSocialInviteActivity<T extends CHHSocialInviteController> extends NewSwipeBackActivity<T>
        implements CHHSocialInviteController.OnSocialInviteClick {

    /**
     * Intent extra keys: EXTRA_TEXT carries the text to send and EXTRA_FROM_ACTION_BAR a boolean
     * flag.
     */
    public static final String EXTRA_TEXT = "extra-text";
    public static final String EXTRA_FROM_ACTION_BAR = "extra-from-action-bar";
    /** The action of the app's own invite screen, the subclass that handles the rows. */
    public static final String ACTION_SOCIAL_INVITE = "com.alvevo.lib.action.SOCIAL_INVITE";

    /**
     * Package-private so CHHSocialInviteController can attach click listeners to them directly.
     */
    RelativeLayout rlInstagram;
    RelativeLayout rlTwitter;
    RelativeLayout rlFacebook;
    RelativeLayout rlViber;
    RelativeLayout rlGplus;
    RelativeLayout rlemail;
    RelativeLayout rlWhatsapp;
    RelativeLayout rlContact;
    RelativeLayout rlOtherApps;

    /**
     * text stays null and isFromActionBar stays false when the intent lacks the matching extra.
     */
    String text;
    boolean isFromActionBar;

    /**
     * Starts the app's subclass that declares ACTION_SOCIAL_INVITE, and passes no extras. As a
     * result, text stays null and isFromActionBar stays false.
     */
    public static void startActivity(Activity activity) {
        // setPackage limits the implicit action to activities in the caller's own app.
        Intent intent = new Intent(ACTION_SOCIAL_INVITE).setPackage(activity.getPackageName());
        NavigationUtil.transitionRightToLeft(activity, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_from_lib);
        initView();
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            inflateActionBar(actionBar);
        }

        // get the text which wants to be sent
        if (getIntent().hasExtra(EXTRA_TEXT)) {
            // getExtras() is non-null here because hasExtra just returned true.
            text = getIntent().getExtras().getString(EXTRA_TEXT);
        }

        // is from action bar or not
        if (getIntent().hasExtra(EXTRA_FROM_ACTION_BAR)) {
            isFromActionBar = getIntent().getExtras().getBoolean(EXTRA_FROM_ACTION_BAR);
        }

        // Every row's click listener in the controller calls through this reference, so it must be
        // set before a row can be clicked.
        this.getController().setOnSocialInviteClick(this);

    }

    @Override
    protected String generateActionBarTitle() {
        return getString(R.string.social_invite_from_lib);
    }

    private void initView() {
        rlInstagram = (RelativeLayout) findViewById(R.id.rl_instagram_lib);
        rlTwitter = (RelativeLayout) findViewById(R.id.rl_twitter_lib);
        rlFacebook = (RelativeLayout) findViewById(R.id.rl_facebook_lib);
        rlViber = (RelativeLayout) findViewById(R.id.rl_viber_lib);
        rlGplus = (RelativeLayout) findViewById(R.id.rl_gplus_lib);
        rlemail = (RelativeLayout) findViewById(R.id.rl_email_lib);
        rlWhatsapp = (RelativeLayout) findViewById(R.id.rl_whatsapp_lib);
        rlContact = (RelativeLayout) findViewById(R.id.rl_contact_lib);
        rlOtherApps = (RelativeLayout) findViewById(R.id.rl_other_apps_lib);
    }

    /**
     * Protected so a subclass can change the action bar. This version shows the up button and, on
     * Lollipop and later, removes the bar's elevation.
     */
    protected void inflateActionBar(ActionBar actionBar){
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            actionBar.setElevation(0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isProcess = false;
        switch (item.getItemId()) {
            //Close Button
            case android.R.id.home:
                isProcess = true;
                finish();
                break;
            default:
                isProcess = super.onOptionsItemSelected(item);
        }

        return isProcess;
    }

    /**
     * Empty by default; a subclass overrides the hooks it supports.
     */
    @Override
    public void onClickInstagram() {
    }

    @Override
    public void onClickFacebook() {
    }

    @Override
    public void onClickTwitter() {
    }

    @Override
    public void onClickViber() {
    }

    @Override
    public void onClickWhatsapp() {
    }

    @Override
    public void onClickEmail() {
    }

    @Override
    public void onClickGplus() {
    }

    @Override
    public void onClickContact() {
    }

    @Override
    public void onClickOtherApps() {
    }
}
