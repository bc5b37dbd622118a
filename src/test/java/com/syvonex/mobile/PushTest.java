/*
 * Drives the app to its home screen against a stub server shared by the class, sends push messages
 * through the driver and checks the outcome in three places: the stored notification count, the
 * badge view, and the notifications that Robolectric's NotificationManager shadow recorded. A
 * plain message raises the count and leaves one posted notification carrying the newest text. A
 * message of type mp_message is posted but leaves the count at zero and the badge hidden.
 */
package com.syvonex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syvonex.mobile.activities.splash.SplashActivity;
import com.syvonex.mobile.preferences.PreferenceManager;
import com.syvonex.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Push messages: counted on the home badge and posted as a notification that opens the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Shared by both tests: startServer sets it before the first test and stopServer stops it
     * after the last, so no test may stop it itself.
     */
    static StubServer server;

    @BeforeClass public static void startServer() {
        server = Servers.start();
    }

    @AfterClass public static void stopServer() {
        server.stop();
    }

    /**
     * Reads the shadow's record anew on each call, so a later call also sees notifications posted
     * since the previous one.
     */
    private static List<Notification> notifications() {
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test public void pushesRaiseTheHomeBadgeAndPostANotificationThatOpensTheSplash() {
        AppDriver driver = new AppDriver();
        HomeTest.openHome(driver);
        driver.push("message", "Episode 4 is out");
        driver.push("message", "Ann liked your comment");
        // Pushes are handled asynchronously, so the test polls for up to 3000 ms until the stored
        // count reaches 2, one per message, before checking any view.
        assertTrue(driver.waitUntil(() -> PreferenceManager.getInstance().getNotifCount(driver.top()) == 2, 3000));

        TextView badge = (TextView) driver.view("notification_label_text_view");
        assertEquals("2", badge.getText().toString());
        // Two messages leave a single recorded notification, and its text is that of the second
        // message.
        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0);
        assertEquals("Ann liked your comment", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent must start SplashActivity; the shadow gives back the intent the
        // pending intent was built from.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test public void mixpanelMessageIsShownWithoutCounting() {
        AppDriver driver = new AppDriver();
        HomeTest.openHome(driver);
        driver.push("mp_message", "Come back for the new season");
        // No count change is expected here, so the poll waits on the notification list instead.
        assertTrue(driver.waitUntil(() -> notifications().size() == 1, 3000));

        assertEquals("Come back for the new season",
                notifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A zero count and a GONE badge show that the message was posted without being counted.
        assertEquals(0, PreferenceManager.getInstance().getNotifCount(driver.top()));
        assertEquals(View.GONE, driver.top().findViewById(R.id.notification_label_text_view).getVisibility());
    }
}
