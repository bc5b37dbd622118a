/*
 * Exercises the home screen of a signed-in user under Robolectric, against a server shared by the
 * class. Every test builds a fresh driver and goes through openHome. openHome stores a signed-in
 * user only when the login preference is not yet true, then launches the app and waits for the
 * main activity. The tests compare each weekday tab's grid with the comics in the local database.
 * They follow the new-episode flags in the activity's isUpdate array after the server publishes an
 * episode, and count notifications as the server's store version changes.
 */
package com.syvonex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.GridView;

import com.syvonex.mobile.activities.main.MainActivity;
import com.syvonex.mobile.activities.main.fragment.MainFragment;
import com.syvonex.mobile.activities.readcomic.ReadComicActivity;
import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.mobile.entities.Comic;
import com.syvonex.mobile.preferences.PreferenceManager;
import com.syvonex.mobile.service.FetchComicsService;
import com.syvonex.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home screen: the weekday tabs, their new-episode dots, and the update check.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    static StubServer server;

    @BeforeClass public static void startServer() {
        server = Servers.start();
    }

    @AfterClass public static void stopServer() {
        server.stop();
    }

    /** Starts a signed-in user's app and waits for the home screen. */
    static MainActivity openHome(AppDriver driver) {
        // Skipping the stored user when the flag is already true lets a test call openHome several
        // times, as the dot and update tests do.
        if (!PreferenceManager.getInstance().getBooleanPreference(RuntimeEnvironment.getApplication(), "syvonex_user_is_login")) {
            driver.storeSignedInUser();
        }
        driver.launch();
        // Waits up to eight seconds for the launch to reach the main activity; the extra half
        // second lets the tabs lay out before callers read them.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity, 8000));
        driver.waitFor(500);
        return (MainActivity) driver.top();
    }

    @Test public void eachTabShowsTheComicsOfItsDayAndACardOpensTheReader() throws Exception {
        AppDriver driver = new AppDriver();
        MainActivity activity = openHome(driver);
        String[] days = activity.getResources().getStringArray(R.array.days);
        // The expected contents are read straight from the comic table, so the test does not rest
        // on a fixed set of comics.
        List<Comic> all = PlatoonApplication.getInstance().getDatabaseHelper().getComicDao().queryForAll();

        int pages = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The fragment manager can hold other fragments too; only the day pages are compared
            // and counted.
            if (!(fragment instanceof MainFragment)) {
                continue;
            }
            pages++;
            String day = days[((MainFragment) fragment).getPosition()];
            GridView grid = fragment.getView().findViewById(R.id.daily_schedule_grid_view);
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                shown.add(((Comic) grid.getAdapter().getItem(i)).getId());
            }
            List<String> expected = new ArrayList<>();
            for (Comic comic : all) {
                // A comic belongs to a tab when its days array contains that tab's day string. The
                // grid must keep the table's order, since the two lists are compared with equals.
                if (Arrays.asList(comic.getDays()).contains(day)) {
                    expected.add(comic.getId());
                }
            }
            assertEquals(day, expected, shown);
        }
        // Every entry of the days array must have had its own page, so a missing tab fails here.
        assertEquals(days.length, pages);

        driver.pick("daily_schedule_grid_view", 0);
        assertTrue(driver.top() instanceof ReadComicActivity);
        assertNotEquals(null, driver.top().getIntent().getStringExtra("extra-comic-id"));
    }

    @Test public void tabWithNewEpisodesShowsDotUntilSelected() {
        AppDriver driver = new AppDriver();
        openHome(driver);
        // The second start refreshes the comics in the background and counts each day's episodes.
        MainActivity activity = openHome(driver);
        // Index 1 is the second entry of the days array; the wait ends once update info for that
        // day has been stored.
        assertTrue(driver.waitUntil(() -> DaoFacade.getInstance().getCurrentUpdateInfo(1) != null, 5000));
        // Right after the first count there is no new episode, so the second tab's flag must not
        // be true; a null flag also passes.
        assertFalse(Boolean.TRUE.equals(activity.isUpdate[1]));

        String[] days = activity.getResources().getStringArray(R.array.days);
        Comic tuesday = DaoFacade.getInstance().getComicByDay(days[1]).get(0);
        server.publishEpisode(tuesday.getId(), "A new episode");
        MainActivity reopened = openHome(driver);
        // A refresh while the home screen is open, as the splash starts it.
        reopened.startService(new Intent(reopened, FetchComicsService.class));
        assertTrue(driver.waitUntil(() -> Boolean.TRUE.equals(reopened.isUpdate[1]), 5000));
        for (int tab = 0; tab < days.length; tab++) {
            // Other tabs are checked only when the comic is not scheduled on their day, since its
            // new episode can flag every day it runs.
            if (tab != 1 && !Arrays.asList(tuesday.getDays()).contains(days[tab])) {
                assertFalse(Boolean.TRUE.equals(reopened.isUpdate[tab]));
            }
        }

        driver.pick("pager_header", 1);
        driver.waitFor(800);
        assertFalse(reopened.isUpdate[1]);
        // Selecting the tab clears its flag and must bring the seen episode count level with the
        // total.
        assertEquals(DaoFacade.getInstance().getCurrentUpdateInfo(1).getNumberEpisode(),
                DaoFacade.getInstance().getCurrentUpdateInfo(1).getCurrentNumberEpisode());
    }

    @Test public void updateCheckNotifiesOnlyOfANewerStoreVersion() {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        AppDriver driver = new AppDriver();

        server.setStoreVersion("1.0");
        openHome(driver);
        driver.waitFor(1000);
        // Store version 1.0 must raise no notification, even after a second of waiting.
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        server.setStoreVersion("1.2");
        openHome(driver);
        assertTrue(driver.waitUntil(() -> shadowOf(notifications).getAllNotifications().size() == 1, 5000));
        // Restores 1.0 so later tests sharing this server start without a newer store version.
        server.setStoreVersion("1.0");
    }
}
