/*
 * Account screen whose one action logs out. It tells the server in the background, clears the
 * stored user data and restarts the app at the login screen in a fresh task.
 */
package com.syvonex.mobile.activities.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alvevo.lib.util.NavigationUtil;
import com.syvonex.mobile.R;
import com.syvonex.mobile.activities.login.LoginActivity;
import com.syvonex.mobile.base.BaseWithSwipeBackActionBarActivity;
import com.syvonex.mobile.preferences.PreferenceManager;
import com.syvonex.mobile.rest.AppRestController;

/**
 * Account settings: logging out tells the server, forgets the stored user and goes back to the
 * login screen.
 */
public class AccountActivity extends BaseWithSwipeBackActionBarActivity {

    public static void startActivity(Activity caller) {
        Intent intent = new Intent(caller, AccountActivity.class);
        // Opened with the right-to-left slide instead of the default transition.
        NavigationUtil.transitionRightToLeft(caller, intent);
    }

    @Override protected String generateTitleActionBar() {
        return getString(R.string.account_title);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        findViewById(R.id.setting_button_logout).setOnClickListener(view -> logout());
    }

    private void logout() {
        // Read before clearUserData runs, so the logout call carries the session being ended.
        String token = PreferenceManager.getInstance().getUserToken(this);
        // The server is told in the background; the session ends here whatever it answers.
        AppRestController.getInstance().getAppRestService().logout(token)
                         .subscribe(response -> { }, error -> { });
        PreferenceManager.getInstance().clearUserData(this);
        Intent intent = new Intent(this, LoginActivity.class);
        // Together these flags clear every activity of the task, so Back from the login screen
        // cannot return to a screen of the old session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
