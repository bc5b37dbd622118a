/*
 * Checks the profile screens of a signed-in user under Robolectric, against a server shared by the
 * class. The avatar opens the hub, whose rows open their own screens. The older settings screen's
 * rate row starts a store intent. A location fix given through a system property turns into a city
 * and country line. PlaceGeocoder stands in for the platform geocoder only in the location test,
 * through the Config annotation on it.
 */
package com.syvonex.mobile;

import static org.junit.Assert.assertTrue;

import android.location.Address;
import android.location.Geocoder;

import com.syvonex.mobile.activities.favorite.FavoriteActivity;
import com.syvonex.mobile.activities.main.MainActivity;
import com.syvonex.mobile.activities.setting.NewSettingActivity;
import com.syvonex.mobile.activities.setting.SettingActivity;
import com.syvonex.mobile.activities.subsetting.SubSettingActivity;
import com.syvonex.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The profile hub reached from home's avatar, the older profile screen, and the location line.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    static StubServer server;

    @BeforeClass public static void startServer() {
        server = Servers.start();
    }

    @AfterClass public static void stopServer() {
        server.stop();
    }

    @Test public void avatarOpensTheHubWhoseRowsOpenTheirScreens() {
        AppDriver driver = new AppDriver();
        driver.storeSignedInUser();
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity, 8000));

        driver.tap("action_avatar");
        assertTrue(driver.top() instanceof NewSettingActivity);
        driver.tap("user_profile_settings_misc_lib");
        assertTrue(driver.top() instanceof FavoriteActivity);
        driver.back();
        // The settings row lies far down the list, so the list is scrolled before the tap.
        driver.scroll("user_profile_list_lib", 7);
        driver.tap("user_profile_settings_lib");
        assertTrue(driver.top() instanceof SubSettingActivity);
    }

    @Test public void olderProfileRatesTheAppOnItsStorePage() {
        AppDriver driver = new AppDriver();
        driver.storeSignedInUser();
        driver.launch();
        driver.open(SettingActivity.class.getName());
        // This first call's result is ignored; the call after the tap must hold the store intent
        // for this app's package.
        driver.takeStarted();

        driver.scroll("user_profile_settings_rate_app_lib", -1);
        driver.tap("user_profile_settings_rate_app_lib");

        assertTrue(driver.takeStarted().contains("intent market://details?id=com.syvonex.mobile"));
    }

    @Config(shadows = ProfileTest.PlaceGeocoder.class)
    @Test public void locationFixBecomesTheLocationLineOfTheHub() {
        // The coordinates are given as latitude,longitude. Clearing the property in finally keeps
        // later tests from seeing it even when the assertion fails.
        System.setProperty("gms.location", "-6.2,106.8");
        try {
            AppDriver driver = new AppDriver();
            driver.storeSignedInUser();
            driver.launch();
            driver.open(NewSettingActivity.class.getName());

            // Of the four address lines the geocoder returns, the hub is expected to show the city
            // and country joined by a comma.
            assertTrue(driver.waitUntil(() -> driver.texts().contains("Jakarta, Indonesia"), 3000));
        } finally {
            System.clearProperty("gms.location");
        }
    }

    /** The device's geocoder: every point lies in Jakarta. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "Jalan Thamrin 1");
            address.setAddressLine(1, "Jakarta");
            address.setAddressLine(2, "10350");
            address.setAddressLine(3, "Indonesia");
            // Returns the same single address whatever the coordinates or maxResults, so the
            // outcome does not rest on the point given.
            return Collections.singletonList(address);
        }
    }
}
