/*
 * Tests of the user list in the follow example activity, run with no stub server started in this
 * class. The first waits for 21 items, scrolls to the last and expects 25 that stay 25, then flips
 * the first row's follow label and pulls to refresh, expecting a shorter list. The second searches
 * for "an" and expects 3 items, then searches for a miss and expects the empty view with its
 * message.
 */
package com.syvonex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syvonex.examples.FollowExample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The alvevo user list through its example host: paging to the last page, follow toggles, search
 * and its empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {

    @Test public void pagesUntilTheLastPageThenStopsFollowTogglesTheRowAndAPullStartsOver() {
        AppDriver driver = new AppDriver();
        driver.open(FollowExample.class.getName());
        RecyclerView list = driver.top().findViewById(R.id.user_list_view_lib);
        // Up to ten seconds for the first load to fill 21 items.
        assertTrue(driver.waitUntil(() -> list.getAdapter().getItemCount() == 21, 10000));
        // Position 20 is the last of the 21 items, which is what brings the next load.
        list.scrollToPosition(20);
        assertTrue(driver.waitUntil(() -> list.getAdapter().getItemCount() == 25, 10000));
        // Waiting another second and checking again shows that no further load followed the 25.
        driver.waitFor(1000);
        assertEquals(25, list.getAdapter().getItemCount());

        // Back at the top so the first row is bound before its follow views are looked up.
        list.scrollToPosition(0);
        driver.waitFor(500);
        TextView label = (TextView) driver.view("follow_text_button_lib");
        assertEquals("Following", label.getText().toString());
        driver.tap("follow_button_lib");
        // The label changes right after the tap, with no wait.
        assertEquals("Follow", label.getText().toString());

        // A pull once the last page is in clears the list and fetches the first page again.
        driver.pull("post_swipe_refresh");
        // Fewer than 25 but more than none means the list was cleared and filled again from its
        // start.
        assertTrue(driver.waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.getAdapter().getItemCount() < 25, 3000));
    }

    @Test public void searchFiltersAndAMissShowsTheEmptyState() {
        AppDriver driver = new AppDriver();
        driver.open(FollowExample.class.getName());
        RecyclerView list = driver.top().findViewById(R.id.user_list_view_lib);
        assertTrue(driver.waitUntil(() -> list.getAdapter().getItemCount() == 21, 10000));
        driver.tap("search_button");
        driver.type("search_src_text", "an");
        // Typing alone does not search; enter submits the query.
        driver.enter("search_src_text");
        assertTrue(driver.waitUntil(() -> list.getAdapter().getItemCount() == 3, 10000));

        driver.type("search_src_text", "nobody");
        driver.enter("search_src_text");
        // The wait reads the view from the top activity; the driver's own lookup then confirms it
        // and the message text on screen.
        assertTrue(driver.waitUntil(() -> driver.top().findViewById(R.id.empty_feed_lib).getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.VISIBLE, driver.view("empty_feed_lib").getVisibility());
        assertTrue(driver.texts().contains("No one here yet"));
    }
}
