/*
 * Opens SearchExample directly, without starting a stub server, and types into its search field
 * through the driver. A partial query fills the sticky-header suggestion list. Submitting hides
 * the suggestions and fills the RecyclerView of results, and scrolling to its last item loads a
 * second page. A query that matches nothing hides the results list and shows the empty-state text
 * instead.
 */
package com.syvonex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syvonex.examples.SearchExample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The alvevo search screen through its example host: suggestions under sticky headers, paged
 * results and the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test public void suggestionsThenPagedResultsThenEmptyStateOnAMiss() {
        AppDriver driver = new AppDriver();
        driver.open(SearchExample.class.getName());
        driver.type("search_src_text", "blue");
        StickyListHeadersListView suggestions = driver.top().findViewById(R.id.lv_suggested_search_feed_lib);
        // Typing "blue" gives exactly one suggestion, and the screen shows the text "B".
        assertEquals(1, suggestions.getAdapter().getCount());
        assertTrue(driver.texts().contains("B"));

        driver.type("search_src_text", "a");
        driver.enter("search_src_text");
        RecyclerView results = driver.top().findViewById(R.id.lv_search_feed_lib);
        // The first page holds five results. Scrolling to position 4, the last of them, must bring
        // the count to ten within 10000 ms.
        assertTrue(driver.waitUntil(() -> results.getAdapter().getItemCount() == 5, 10000));
        assertEquals(View.GONE, suggestions.getVisibility());
        results.scrollToPosition(4);
        assertTrue(driver.waitUntil(() -> results.getAdapter().getItemCount() == 10, 10000));

        driver.type("search_src_text", "zzz");
        driver.enter("search_src_text");
        assertTrue(driver.waitUntil(() -> driver.texts().contains("Nothing found"), 10000));
        assertEquals(View.GONE, results.getVisibility());
    }
}
