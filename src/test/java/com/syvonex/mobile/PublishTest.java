/*
 * Drives an example host's publish screen, and the sign-in screen it opens, under Robolectric
 * against a server shared by the class. The caption test follows the remaining-character counter,
 * hashtag taps that add or remove a tag, and the length limit. It ends with the toast in which the
 * host shows the text, tags, targets and options handed to it. The sign-in tests follow the web
 * view's redirect back to the host, where the access token must be stored in shared preferences. A
 * declined or unknown verifier must leave the screen open and store nothing.
 */
package com.syvonex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;
import android.widget.TextView;

import com.alvevo.lib.activity.tumblr.CHHTumblrLoginActivity;
import com.alvevo.lib.view.CHHSettingToggleViewGroup;
import com.syvonex.examples.PublishExample;
import com.syvonex.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The alvevo publish screen (through its example host) and the Tumblr sign-in it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    static StubServer server;

    @BeforeClass public static void startServer() {
        server = Servers.start();
    }

    @AfterClass public static void stopServer() {
        server.stop();
    }

    /** Taps a view that may lie below the fold of the small test screen. */
    private static void click(AppDriver driver, int id) {
        // Calls performClick on the view itself instead of the driver's tap, then gives the screen
        // 400 ms to settle.
        driver.top().findViewById(id).performClick();
        driver.waitFor(400);
    }

    private static String text(AppDriver driver, String id) {
        return ((TextView) driver.view(id)).getText().toString();
    }

    @Test public void hashtagsToggleInCaptionCountFollowsAndPublishHandsTagsOn() {
        AppDriver driver = new AppDriver();
        driver.open(PublishExample.class.getName());
        driver.type("publish_message_edittext_lib", "At the pier #beach");
        // The counter shows the characters left of 120: the 18-character caption leaves 102.
        assertEquals("102", text(driver, "publish_count_textview_lib"));

        driver.tap("hashtags_1_text_view");
        driver.tap("hashtags_2_text_view");
        // Starting from "At the pier #beach", the two taps leave "At the pier #sunset": one tag
        // toggled off and one toggled on.
        assertEquals("At the pier #sunset", text(driver, "publish_message_edittext_lib"));
        driver.type("publish_message_edittext_lib", "");
        assertEquals("120", text(driver, "publish_count_textview_lib"));

        driver.type("publish_message_edittext_lib", "x".repeat(115));
        driver.tap("hashtags_4_text_view");
        // 115 characters plus a space and the five-character #food would make 121, over 120, so
        // the tap leaves the caption unchanged and shows a toast.
        assertEquals(115, text(driver, "publish_message_edittext_lib").length());
        assertEquals("A caption has at most 120 characters", ShadowToast.getTextOfLatestToast());

        driver.type("publish_message_edittext_lib", "Sea #foodie #beach");
        driver.tap("hashtags_4_text_view");
        assertEquals("Sea #foodie #beach #food", text(driver, "publish_message_edittext_lib"));
        driver.tap("hashtags_4_text_view");
        // A second tap on the same tag removes #food again, while #foodie stays, so removal
        // matches the whole tag.
        assertEquals("Sea #foodie #beach", text(driver, "publish_message_edittext_lib"));
        ((CHHSettingToggleViewGroup) driver.top().findViewById(R.id.publish_post_save_on_camera_button_lib))
                .getSettingToggleButton().performClick();
        // Toggles the save-to-camera option and selects one share target before publishing. The
        // toast must list the tags in caption order, the target, privacy and the gallery save.
        click(driver, R.id.publish_share_facebook_lib);
        click(driver, R.id.publish_share_button_lib);
        assertEquals("Published \"Sea #foodie #beach\" tags [#foodie, #beach] to [facebook], private, saved to gallery",
                ShadowToast.getTextOfLatestToast());
    }

    @Test public void tumblrSignInStoresTokenReturnsItAndIsSkippedOnceStored() throws Exception {
        AppDriver driver = new AppDriver();
        driver.open(PublishExample.class.getName());
        click(driver, R.id.publish_share_tumblr_lib);
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CHHTumblrLoginActivity, 3000));
        driver.waitFor(1500);
        // The driver follows the web view's redirect to the callback, which must finish the
        // sign-in and return to the host.
        driver.followRedirect("webview_tumblr_login");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof PublishExample, 3000));

        String token = RuntimeEnvironment.getApplication().getSharedPreferences("tumblr_oauth", Context.MODE_PRIVATE)
                .getString("access_token", null);
        // The stored token must begin with at-rt- and be the one the host's toast reports.
        assertTrue(token.startsWith("at-rt-"));
        assertEquals("Tumblr connected: " + token, ShadowToast.getTextOfLatestToast());
        assertTrue(driver.top().findViewById(R.id.publish_share_tumblr_lib).isSelected());

        click(driver, R.id.publish_share_tumblr_lib);
        // With a token stored, tapping off and on again must leave the button selected, the case
        // the test name calls skipping the sign-in.
        click(driver, R.id.publish_share_tumblr_lib);
        assertTrue(driver.top().findViewById(R.id.publish_share_tumblr_lib).isSelected());
    }

    @Test public void aDeclinedSignInOrAVerifierTheServerDidNotHandOutIsRefused() {
        AppDriver driver = new AppDriver();
        driver.open(CHHTumblrLoginActivity.class.getName());
        Activity login = driver.top();
        driver.waitFor(1500);
        WebView web = login.findViewById(R.id.webview_tumblr_login);
        // A declined sign-in comes back without a verifier.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "alvevo-tumblr://callback?denied=1");
        assertFalse(login.isFinishing());
        // A verifier the server never issued must also leave the login screen open and store no
        // token.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "alvevo-tumblr://callback?oauth_verifier=forged");
        driver.waitFor(1500);

        assertFalse(login.isFinishing());
        assertNull(login.getSharedPreferences("tumblr_oauth", Context.MODE_PRIVATE).getString("access_token", null));
    }
}
