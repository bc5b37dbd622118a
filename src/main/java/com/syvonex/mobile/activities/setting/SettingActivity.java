/*
 * Shows the profile settings screen through the library's older profile-settings activity, with
 * SettingController taking the taps. It picks the profile from the launch intent or the stored
 * logged-in user the same way NewSettingActivity does, and keeps it in the user field through
 * updateTarget. A LocationController, driven by the lifecycle methods, hands fixes to
 * onLocationFound. That method reverse-geocodes each fix into the user's country and rebinds the
 * profile. The favorites counter is set on create and again on every resume, and each resume also
 * sends a screen-view event.
 */
package com.syvonex.mobile.activities.setting;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.Window;

import com.alvevo.lib.activity.userprofilesetting.CHHUserProfileSettingsActivity;
import com.alvevo.lib.controller.LocationController;
import com.alvevo.lib.controller.LocationController.LocationListener;
import com.alvevo.lib.entity.UserImpl;
import com.alvevo.lib.util.NavigationUtil;
import com.alvevo.lib.util.SoundUtil;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8Event;
import com.syvonex.mobile.PlatoonApplication;
import com.syvonex.mobile.R;
import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.mobile.models.User;
import com.syvonex.mobile.preferences.PreferenceManager;

import java.io.IOException;
import java.util.List;

public class SettingActivity extends CHHUserProfileSettingsActivity<SettingController> implements LocationListener {
    /**
     * Profile shown on screen, written only by updateTarget and read by onLocationFound.
     */
    private User user;

    private LocationController locationController;

    public static void startActivity(Activity activity, User user) {
        Intent intent = new Intent(activity, SettingActivity.class);
        if (user != null) {
            intent.putExtra("extra-user-profile", user);
        }
        NavigationUtil.transitionRightToLeft(activity, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, because window features cannot be requested after
        // content is added.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);

        showMiscLayout(true, true);

        enableSwipeRefresh(false);

        locationController =
            new LocationController(this, this);

        // The counter is filled here and again in onResume, so it is current after coming back
        // from the favorites screen.
        setMiscCounter(String.valueOf(DaoFacade.getInstance().getNumberOfFavorite()));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The location controller resumes after the base class, the same order used in onStart.
        locationController.onResume();

        setMiscCounter(String.valueOf(DaoFacade.getInstance().getNumberOfFavorite()));

        // JET8 Tracking
        J8Event j8Event = new J8Event("view_screen");
        // Each resume sends one view_screen event tagged profile_screen, so every return to this
        // screen counts again.
        j8Event.addAttribute("viewed_screen", "profile_screen");
        J8Client.sendEvent(j8Event);
    }

    @Override
    protected String generateTitleAppContent() {
        // No title is generated for the app-content section.
        return null;
    }

    @Override
    protected UserImpl getTarget() {
        UserImpl targetUser;
        // Once set, the field takes priority over the parceled extra, including when getOwner has
        // filled it with the logged-in user.
        if (getIntent().hasExtra("extra-user-profile")) {
            if (user != null) {
                updateTarget(user);
                targetUser = user;
            } else {
                targetUser = (UserImpl) getIntent().getExtras().getParcelable("extra-user-profile");
            }
    
        } else {
            User loggedUser = PreferenceManager.getInstance().getLoggedUser(this);
            if (loggedUser == null) {
                loggedUser = PreferenceManager.getInstance().getOldLoggedUser(this);
            }
            targetUser = loggedUser;

            updateTarget(loggedUser);
        }

        return targetUser;
    }

    @Override
    protected UserImpl getOwner() {
        // Falls back to the older stored user. A null result leaves the field null, so
        // onLocationFound does nothing.
        User user = PreferenceManager.getInstance().getLoggedUser(this);
        if (user == null) {
            user = PreferenceManager.getInstance().getOldLoggedUser(this);
        }

        updateTarget(user);

        return user;
    }

    @Override
    protected String generateActionBarTitle() {
        return getString(R.string.syvonex_profile_screen_title);
    }

    public void updateTarget(User user) {
        this.user = user;
    }

    protected void setScreenNameTracker(String screenName) {
        // Sets the screen name on the application's analytics tracker and sends one screen-view
        // hit.
        Tracker t = PlatoonApplication.getInstance().getTracker();

        t.setScreenName(screenName);
        t.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void onStart() {
        super.onStart();

        locationController.onStart();
    }

    @Override
    protected void onStop() {
        locationController.onStop();

        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();

        locationController.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The sound plays after super.onBackPressed has handled the back press.
        SoundUtil.playSoundEffect(this, R.raw.tap_one);
    }

    @Override
    public void onLocationFound(Location location) {
        if (user == null) {
            return;
        }
        Geocoder geocoder = new Geocoder(this);

        try {
            List<Address> addressList =
                geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addressList != null && addressList.size() > 0) {
                String line1 = addressList.get(0).getAddressLine(1);
                String line3 = addressList.get(0).getAddressLine(3);
                if (line1 != null && line3 != null) {
                    user.setCountry(line1 + ", " + line3);
                } else if (line1 != null || line3 != null) {
                    user.setCountry(line1 != null ? line1 : line3);
                }
            }

        } catch (IOException e) {
            // On a geocoder I/O failure the country is cleared rather than kept.
            user.setCountry(null);
        }

        // Rebinds the whole profile so the new or cleared country shows.
        bindProfileSetting(user);
    }
}
