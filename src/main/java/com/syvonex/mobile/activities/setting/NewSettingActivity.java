/*
 * Shows a profile settings screen on top of the library's new profile-setting activity, with
 * NewSettingActivityController handling the taps. The profile shown comes from the launch intent
 * or, without one, from the stored logged-in user, and updateTarget keeps it in the user field. A
 * LocationController follows the activity's start, pause and stop and hands a fix to
 * onLocationFound. That method reverse-geocodes the fix into the user's country and redraws the
 * list. The favorites count and the row list are fixed when the screen is built.
 */
package com.syvonex.mobile.activities.setting;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.Window;

import com.alvevo.lib.activity.userprofilesetting.CHHNewUserProfileSettingActivity;
import com.alvevo.lib.controller.LocationController;
import com.alvevo.lib.controller.LocationController.LocationListener;
import com.alvevo.lib.entity.UserImpl;
import com.alvevo.lib.entity.UserProfileSetupWrapper;
import com.alvevo.lib.util.NavigationUtil;
import com.syvonex.mobile.R;
import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.mobile.models.User;
import com.syvonex.mobile.preferences.PreferenceManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NewSettingActivity extends CHHNewUserProfileSettingActivity<NewSettingActivityController> implements LocationListener {
    /**
     * Profile being shown and edited. getTarget and getOwner set it through updateTarget, and
     * onLocationFound reads it but does nothing while it is null.
     */
    private User user;

    private LocationController locationController;

    /**
     * A null user leaves the extra out, so getTarget falls back to the logged-in user.
     */
    public static void startActivity(Activity activity, User user) {
        Intent intent = new Intent(activity, NewSettingActivity.class);
        if (user != null) {
            intent.putExtra("extra-user-profile", user);
        }
        NavigationUtil.transitionRightToLeft(activity, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is added, so this runs ahead of
        // super.onCreate.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);

        getUserProfileSettingWrapper().setIsSyvonex(true);

        locationController =
            new LocationController(this, this);

        // The count is read once here and is not refreshed when the screen comes back into view.
        int numberOfFavorite = DaoFacade.getInstance().getNumberOfFavorite();
        getUserProfileSettingWrapper().setCountFavorite(String.valueOf(numberOfFavorite));

        enableSwipeRefresh(false);
    }

    @Override
    protected UserImpl getTarget() {
        UserImpl targetUser;
        // Once the field is set, by an earlier call or by getOwner, it is returned instead of the
        // parceled extra, so changes made to it in onLocationFound stay on screen.
        if (getIntent().hasExtra("extra-user-profile")) {
            if (user != null) {
                updateTarget(user);
                targetUser = user;
            } else {
                targetUser = (UserImpl) getIntent().getExtras().getParcelable("extra-user-profile");
            }
    
        } else {
            // With no extra, the current logged user is tried first, then the older stored one. If
            // both are null, the field and the result are null.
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
        // Same lookup as getTarget's fallback. It also overwrites the field, so the owner becomes
        // the object that onLocationFound edits.
        User user = PreferenceManager.getInstance().getLoggedUser(this);
        if (user == null) {
            user = PreferenceManager.getInstance().getOldLoggedUser(this);
        }

        updateTarget(user);

        return user;
    }

    @Override
    protected List<UserProfileSetupWrapper> setUpItemViews() {
        // A fresh list is built on each call, and the codes are passed to UserProfileSetupWrapper
        // unchanged.
        List<UserProfileSetupWrapper> items = new ArrayList<>();

        items.add(new UserProfileSetupWrapper(0));
        items.add(new UserProfileSetupWrapper(10));

        items.add(new UserProfileSetupWrapper(3));
        items.add(new UserProfileSetupWrapper(4));
        items.add(new UserProfileSetupWrapper(6));

        items.add(new UserProfileSetupWrapper(7));
        items.add(new UserProfileSetupWrapper(8));
        items.add(new UserProfileSetupWrapper(9));

        return items;
    }

    @Override
    protected String generateActionBarTitle() {
        return getString(R.string.syvonex_profile_screen_title);
    }

    public void updateTarget(User user) {
        this.user = user;
    }

    @Override
    protected void onStart() {
        super.onStart();

        locationController.onStart();
    }

    @Override
    protected void onStop() {
        // The location controller is stopped before the activity's own stop, the reverse of the
        // order in onStart.
        locationController.onStop();

        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();

        locationController.onPause();
    }

    @Override
    protected boolean canRefresh() {
        // Refresh is refused here as well as being switched off in onCreate.
        return false;
    }

    @Override
    public void onLocationFound(Location location) {
        // Only the first geocoder result is used. Its address lines 1 and 3 are joined as "line1,
        // line3", or the one present is used. An IOException clears the country instead of leaving
        // an older value.
        if (user == null) {
            return;
        }
        Geocoder geocoder = new Geocoder(this);

        try {
            // A null or empty result list leaves the country unchanged, and so does a result with
            // neither address line present.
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
            user.setCountry(null);
        }

        // The wrapper gets the edited user, and the adapter is told to rebind every row so the new
        // country appears.
        getUserProfileSettingWrapper().setUserImpl(user);
        getAdapter().notifyDataSetChanged();
    }
}
