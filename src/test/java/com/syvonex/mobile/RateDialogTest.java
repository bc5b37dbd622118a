/*
 * Signs in with the Twitter button, waits up to 8000 ms for MainActivity, then opens
 * ViewGroupRateDialog through the driver with comicId=4 twice. The first time it picks 3 and
 * cancels; the second time it picks 7 and rates. The stub server's ratings, keyed by comic id and
 * then by user id, must still be empty after the cancel. After the rating they must hold one score
 * for comic 4 from the user id that the server issued at the social login.
 */
package com.syvonex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.syvonex.mobile.activities.main.MainActivity;
import com.syvonex.mobile.views.ViewGroupRateDialog;
import com.syvonex.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** The rate-comic dialog sends the stars as a 0-10 score for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    static StubServer server;

    @BeforeClass public static void startServer() {
        server = Servers.start();
    }

    @AfterClass public static void stopServer() {
        server.stop();
    }

    @Test public void cancelSendsNothingRateSendsTwiceTheStars() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.tap("btn_twitter");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity, 8000));

        driver.show(ViewGroupRateDialog.class.getName(), "comicId=4");
        driver.pick("vg_dialog_rate_rating", 3);
        driver.tap("vg_dialog_btn_cancel");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Waits a second before checking, so that a rating sent asynchronously after the cancel
        // would already have reached the server.
        driver.waitFor(1000);
        assertTrue(server.ratings().isEmpty());

        driver.show(ViewGroupRateDialog.class.getName(), "comicId=4");
        driver.pick("vg_dialog_rate_rating", 7);
        assertEquals("7", ((TextView) driver.view("vg_dialog_rate_tv_value_raking")).getText().toString());
        driver.tap("vg_dialog_btn_rate");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(driver.waitUntil(() -> server.ratings().containsKey("4"), 5000));
        Map<String, Double> given = server.ratings().get("4");
        // Picking position 7 arrives as the single score 7.0. Its key must be the user id of the
        // first social login the server recorded, so this test relies on the Twitter sign-in being
        // the first of its class.
        assertEquals(List.of(7.0), List.copyOf(given.values()));
        assertEquals(server.socialLogins().get(0).get("user_id"), given.keySet().iterator().next());
    }
}
