/*
 * Checks the first start from the launcher against a stub server shared by the class. It covers
 * the login screen's buttons, a Facebook sign-in that the server records, the wait through
 * SplashActivity to MainActivity, and starts where a user is already stored. Signed-in state is
 * read back through PreferenceManager and comic data through DaoFacade. The last test seeds a
 * user, and a network country on the TelephonyManager shadow, before launching.
 */
package com.syvonex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.syvonex.mobile.activities.login.LoginActivity;
import com.syvonex.mobile.activities.main.MainActivity;
import com.syvonex.mobile.activities.splash.SplashActivity;
import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.mobile.models.User;
import com.syvonex.mobile.preferences.PreferenceManager;
import com.syvonex.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first start: the login screen, signing in, the splash and the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    static StubServer server;

    @BeforeClass public static void startServer() {
        server = Servers.start();
    }

    @AfterClass public static void stopServer() {
        server.stop();
    }

    @Test public void launcherShowsLoginScreenWithBothSignInButtons() {
        AppDriver driver = new AppDriver();
        Activity activity = driver.launch();

        assertTrue(activity.getApplication() instanceof PlatoonApplication);
        assertTrue(activity instanceof LoginActivity);
        assertEquals(View.VISIBLE, driver.view("btn_facebook").getVisibility());
        assertEquals(View.VISIBLE, driver.view("btn_twitter").getVisibility());
        assertEquals("Terms of Use", ((TextView) driver.view("tv_term_of_use")).getText().toString());
    }

    @Test public void facebookSignInStoresUserThenSplashLoadsComicsAndOpensHome() {
        AppDriver driver = new AppDriver();
        driver.launch();
        // Counts the social logins already recorded, since other tests of this class may have
        // added some to the shared server. The new login is then the entry at that index.
        int logins = server.socialLogins().size();

        driver.tap("btn_facebook");
        // Splash may already be finished when the poll runs, so either activity counts as having
        // left the login screen.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof SplashActivity
                || driver.top() instanceof MainActivity, 5000));

        Context context = RuntimeEnvironment.getApplication();
        assertEquals(logins + 1, server.socialLogins().size());
        assertEquals("facebook", server.socialLogins().get(logins).get("provider"));
        assertTrue(PreferenceManager.getInstance().getBooleanPreference(context, "syvonex_user_is_login"));
        User user = PreferenceManager.getInstance().getLoggedUser(context);
        // The stored user's id must be the one the stub server issued for this login.
        assertEquals(server.socialLogins().get(logins).get("user_id"), user.getId());

        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity, 8000));
        assertTrue(DaoFacade.getInstance().isComicsDataExistInDB());
        // No network country is set in this test, and the stored language ends up as "en"; compare
        // splashSetsLanguageFromCountry.
        assertEquals("en", PreferenceManager.getInstance().getLanguage(context));
    }

    @Test public void loggedInStartSkipsLoginScreen() {
        AppDriver driver = new AppDriver();
        driver.storeSignedInUser();
        driver.launch();

        // Checked right after launch: with a user stored, the first activity is not the login
        // screen.
        assertFalse(driver.top() instanceof LoginActivity);
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity, 8000));
    }

    @Test public void splashSetsLanguageFromCountry() {
        Context context = RuntimeEnvironment.getApplication();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The ISO country code "MY" for Malaysia must lead to the language code "id", the same
        // code the language picker stores in SettingsTest.
        shadowOf(telephony).setNetworkCountryIso("MY");
        // Stores a signed-in user directly, so that launch goes past the login screen to the
        // splash, where the language is set.
        PreferenceManager.getInstance().setUserData(context, "Ann", "session-1", null, "session-1", "twitter", true);

        new AppDriver().launch();

        assertEquals("id", PreferenceManager.getInstance().getLanguage(context));
    }
}
