/*
 * Covers two flows through the home screen. The first is the rate prompt, whose conditions the
 * test forces by writing an install date and a launch count straight into the rate prompt's
 * SharedPreferences file. The second is the view events that J8Client uploads to the stub server's
 * /j8/ address. The prompt must stay hidden on the first opening and on the next one after the
 * seeding, then appear on the one after that, and stay away once its neutral button is pressed.
 */
package com.syvonex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.syvonex.stubserver.StubServer;
import com.talbedor.sdk.core.J8Client;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.Map;

/**
 * The rate prompt and the event SDK, whose state lives in process-wide singletons: each test here
 * runs in a JVM of its class's own.
 */
@RunWith(RobolectricTestRunner.class)
public class RateAndEventsTest {

    static StubServer server;

    @BeforeClass public static void startServer() {
        server = Servers.start();
    }

    @AfterClass public static void stopServer() {
        server.stop();
    }

    @Test public void ratePromptWaitsForLaunchesAndDaysThenLaterPostponesIt() {
        AppDriver driver = new AppDriver();
        HomeTest.openHome(driver);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences rate = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        // Two days before now in milliseconds: 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms subtracted
        // from the current time.
        long twoDaysAgo = System.currentTimeMillis() - 2L * 24 * 60 * 60 * 1000;
        // commit writes synchronously, so the values are stored before the next openHome reads
        // them.
        rate.edit().putLong("android_rate_install_date", twoDaysAgo).putInt("android_rate_launch_times", 8).commit();
        HomeTest.openHome(driver);
        // Even with the seeded values in place, this opening shows no prompt; only the following
        // one does.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        HomeTest.openHome(driver);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        // The neutral button is the postpone choice. Resetting the shadow clears its record of the
        // latest dialog, so the next check sees only dialogs shown after this point.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowAlertDialog.reset();
        HomeTest.openHome(driver);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test public void viewEventsAreStoredUploadedWithSessionThenCleared() {
        AppDriver driver = new AppDriver();
        driver.launch();

        // Makes J8Client upload its stored events now, then polls the stub server for up to 5000
        // ms.
        J8Client.flush();
        assertTrue(driver.waitUntil(() -> !server.events().isEmpty(), 5000));
        List<Map<String, Object>> events = server.events();
        // The last event received must be the view of the login screen that launch showed, tagged
        // with the current session id under X-Jet8-Session-Id.
        Map<String, Object> login = events.get(events.size() - 1);
        assertEquals("view_screen", login.get("name"));
        assertEquals("login_screen", ((Map<?, ?>) login.get("attributes")).get("viewed_screen"));
        assertEquals(J8Client.getJ8SessionId(), login.get("X-Jet8-Session-Id"));

        // A second flush must send nothing new: after a one-second wait the server holds as many
        // events as before.
        J8Client.flush();
        driver.waitFor(1000);
        assertEquals(events.size(), server.events().size());
        assertFalse(events.isEmpty());
    }
}
