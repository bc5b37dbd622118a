/*
 * Tests of the activity feed screen, opened from home's action_activities button, against a stub
 * server started once per class. openFeed waits for more than ten adapter items, the first page of
 * rows plus a loading footer, and first() returns the position of the first row of a given type.
 * The first test checks that opening the feed resets the notification count, that rows arrive
 * newest first, that ten rows are cached in the database and that scrolling loads more; the second
 * picks rows of three types and taps a row's mention and avatar, checking which screen each starts
 * and with what extra.
 */
package com.syvonex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.alvevo.lib.adapter.ActivitiesAdapter;
import com.alvevo.lib.entity.ActivitiesImpl;
import com.syvonex.mobile.activities.activities.ActivitiesActivity;
import com.syvonex.mobile.activities.comment.CommentActivity;
import com.syvonex.mobile.activities.readcomic.ReadComicActivity;
import com.syvonex.mobile.activities.setting.SettingActivity;
import com.syvonex.mobile.models.User;
import com.syvonex.mobile.preferences.PreferenceManager;
import com.syvonex.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The activity feed: opened from home it clears the badge, shows the server's pages, and each row
 * opens the screen of its type.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    static StubServer server;

    @BeforeClass public static void startServer() {
        server = Servers.start();
    }

    @AfterClass public static void stopServer() {
        server.stop();
    }

    /** Opens the feed from home's FEED button and waits for the first page. */
    private static ActivitiesAdapter openFeed(AppDriver driver) {
        HomeTest.openHome(driver);
        driver.tap("action_activities");
        assertTrue(driver.top() instanceof ActivitiesActivity);
        ActivitiesAdapter adapter = (ActivitiesAdapter) ((RecyclerView) driver.view("activities_list_view_lib")).getAdapter();
        // More than ten items means the ten rows of the first page plus the footer are in.
        assertTrue(driver.waitUntil(() -> adapter.getItemCount() > 10, 5000));
        return adapter;
    }

    private static int first(ActivitiesAdapter adapter, String type) {
        int position = 0;
        // There is no bound on the scan; it relies on a row of that type being among the loaded
        // items.
        while (!adapter.getItem(position).getImplType().equals(type)) {
            position++;
        }
        return position;
    }

    @Test public void feedClearsTheBadgeShowsAndCachesTheFirstPageAndPagesOnScrolling() throws Exception {
        AppDriver driver = new AppDriver();
        HomeTest.openHome(driver);
        // Set to 2 before the feed opens, so reading 0 afterwards shows the feed reset it.
        PreferenceManager.getInstance().setNotifCount(driver.top(), 2);
        ActivitiesAdapter adapter = openFeed(driver);

        assertEquals(0, PreferenceManager.getInstance().getNotifCount(driver.top()));
        // Ten rows newest first, and the loading footer.
        assertEquals(11, adapter.getItemCount());
        // Compares each pair of neighbours from (0,1) to (8,9), each date strictly later than the
        // next; index 10, the footer, is left out.
        for (int i = 1; i < 10; i++) {
            assertTrue(adapter.getItem(i - 1).getImplDate().compareTo(adapter.getItem(i).getImplDate()) > 0);
        }
        // Only the first page's ten rows are in the activities table.
        assertEquals(10, PlatoonApplication.getInstance().getDatabaseHelper().getActivitiesDao().queryForAll().size());

        // Scrolling to position 10, the footer, brings the next page; the test then expects 12
        // items with a new_comment row at index 11.
        driver.scroll("activities_list_view_lib", 10);
        assertTrue(driver.waitUntil(() -> adapter.getItemCount() == 12, 5000));
        assertEquals("new_comment", adapter.getItem(11).getImplType());

        driver.back();
        // Back on home, the notification label is gone since the count is now zero.
        assertEquals(View.GONE, driver.top().findViewById(R.id.notification_label_text_view).getVisibility());
    }

    @Test public void rowsOpenTheScreenOfTheirType() {
        AppDriver driver = new AppDriver();
        ActivitiesAdapter adapter = openFeed(driver);

        // The row is read before the pick, and first() gives the same position both times because
        // the adapter does not change in between.
        ActivitiesImpl like = adapter.getItem(first(adapter, "new_like"));
        driver.pick("activities_list_view_lib", first(adapter, "new_like"));
        assertTrue(driver.top() instanceof ReadComicActivity);
        // A like row passes its feed id as the comic id.
        assertEquals(like.getImplFeedId(), driver.top().getIntent().getStringExtra("extra-comic-id"));
        driver.back();

        ActivitiesImpl comment = adapter.getItem(first(adapter, "new_comment"));
        driver.pick("activities_list_view_lib", first(adapter, "new_comment"));
        assertTrue(driver.top() instanceof CommentActivity);
        // A comment row passes its feed id as the episode id instead.
        assertEquals(comment.getImplFeedId(), driver.top().getIntent().getStringExtra("extra-episode-id"));
        driver.back();

        ActivitiesImpl follower = adapter.getItem(first(adapter, "new_follower"));
        driver.pick("activities_list_view_lib", first(adapter, "new_follower"));
        assertTrue(driver.top() instanceof SettingActivity);
        // A follower row passes a whole User whose id is the row's user id.
        assertEquals(follower.getImplUserId(), ((User) driver.top().getIntent().getParcelableExtra("extra-user-profile")).getId());
        driver.back();

        // The @mention in a row's message opens that user's profile.
        driver.scroll("activities_list_view_lib", 0);
        RecyclerView list = (RecyclerView) driver.view("activities_list_view_lib");
        // Row 0's view holder exists because the list was just scrolled back to the top.
        TextView message = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.message_text_view_lib);
        ((Spanned) message.getText()).getSpans(0, 1, ClickableSpan.class)[0].onClick(message);
        // Gives the click's activity start 400 ms to land before the top activity is checked.
        driver.waitFor(400);
        assertTrue(driver.top() instanceof SettingActivity);
        // The profile opened is that of row 0's user.
        assertEquals(adapter.getItem(0).getImplUserId(), ((User) driver.top().getIntent().getParcelableExtra("extra-user-profile")).getId());
        driver.back();

        // So does a row's avatar.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.photo_image_view_lib).performClick();
        driver.waitFor(400);
        // The avatar opens the same profile as the mention in that row.
        assertTrue(driver.top() instanceof SettingActivity);
        assertEquals(adapter.getItem(0).getImplUserId(), ((User) driver.top().getIntent().getParcelableExtra("extra-user-profile")).getId());
    }
}
