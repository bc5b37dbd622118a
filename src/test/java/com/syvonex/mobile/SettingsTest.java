/*
 * Each test seeds state, either through PreferenceManager or through the driver's stored signed-in
 * user, then starts the app and walks into the settings screens by tapping views by their id
 * names. The language choice is checked in preferences, and in DaoFacade's stored comics after a
 * relaunch fetches again. Logout is checked in preferences and by the screen a new launch shows.
 * The terms link is checked through the WebView shadow's last loaded URL. The app-list test
 * bypasses the driver and builds CHHAppActivity itself, after registering a browser for a store
 * web page.
 */
package com.syvonex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ListView;

import com.alvevo.lib.activity.app.CHHAppActivity;
import com.alvevo.lib.entity.App;
import com.syvonex.mobile.activities.account.AccountActivity;
import com.syvonex.mobile.activities.login.LoginActivity;
import com.syvonex.mobile.activities.subsetting.SubSettingActivity;
import com.syvonex.mobile.activities.support.LanguageActivity;
import com.syvonex.mobile.activities.support.WebViewActivity;
import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.mobile.preferences.PreferenceManager;
import com.syvonex.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings menu (language, account), the legal pages and our apps.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    static StubServer server;

    @BeforeClass public static void startServer() {
        server = Servers.start();
    }

    @AfterClass public static void stopServer() {
        server.stop();
    }

    @Test public void pickedLanguageIsStoredAndTheNextComicFetchAsksForIt() {
        Application app = RuntimeEnvironment.getApplication();
        AppDriver driver = new AppDriver();
        driver.storeSignedInUser();
        // Starts from English, so that picking the language at index 1 is a real change.
        PreferenceManager.getInstance().setLanguage(app, "en");
        driver.launch();
        driver.open(SubSettingActivity.class.getName());

        driver.tap("setting_button_option");
        assertTrue(driver.top() instanceof LanguageActivity);
        driver.pick("rl_content_language", 1);

        // The language at position 1 of the list is stored as the code "id".
        assertEquals("id", PreferenceManager.getInstance().getLanguage(app));
        // Before the relaunch no comic with this title is stored; the relaunch must fetch one for
        // the new language within 8000 ms.
        assertTrue(DaoFacade.getInstance().getComicByTitle("Pendekar Kopi").isEmpty());
        driver.launch();
        assertTrue(driver.waitUntil(() -> !DaoFacade.getInstance().getComicByTitle("Pendekar Kopi").isEmpty(), 8000));
    }

    @Test public void logoutEndsTheSessionAndTheNextStartShowsLogin() {
        Application app = RuntimeEnvironment.getApplication();
        AppDriver driver = new AppDriver();
        driver.storeSignedInUser();
        driver.launch();
        driver.open(SubSettingActivity.class.getName());
        driver.tap("setting_button_account");
        assertTrue(driver.top() instanceof AccountActivity);

        driver.tap("setting_button_logout");

        // Logout is checked on screen and in preferences: the login flag is false and the stored
        // user string is gone, so a fresh launch lands on LoginActivity again.
        assertTrue(driver.top() instanceof LoginActivity);
        assertFalse(PreferenceManager.getInstance().getBooleanPreference(app, "syvonex_user_is_login"));
        assertNull(PreferenceManager.getInstance().getStringPreference(app, "syvonex_user"));
        driver.launch();
        assertTrue(driver.top() instanceof LoginActivity);
    }

    @Test public void termsOfUseLinkShowsTheBundledPage() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launch();

        driver.tap("tv_term_of_use");

        assertTrue(driver.top() instanceof WebViewActivity);
        // The terms page is loaded from the app's bundled assets, not from the stub server.
        assertEquals("file:///android_asset/html/terms_of_use.html",
                shadowOf((WebView) driver.top().findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(driver.texts().contains("Terms of use"));
    }

    @Test public void ourAppWithoutAStoreAppOpensTheStoreWebPage() {
        Application app = RuntimeEnvironment.getApplication();
        // With activity checking on, starting an activity that nothing resolves throws. The
        // browser registered below is what lets the click succeed, and with no store app
        // registered the click must open the web page.
        shadowOf(app).checkActivities(true);
        String page = "http://play.google.com/store/apps/details?id=com.chopchat.android";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        // The extra is the enum's ordinal, so it depends on the declaration order of App.Type.
        Intent intent = new Intent(app, CHHAppActivity.class).putExtra(CHHAppActivity.EXTRA_TYPE, App.Type.SYVONEX.ordinal());
        CHHAppActivity activity = Robolectric.buildActivity(CHHAppActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.app_list_view_lib);

        list.performItemClick(null, 0, 0);

        // The next started intent, taken from the activity shadow's queue, must carry the store
        // page URL as its data.
        assertEquals(page, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
