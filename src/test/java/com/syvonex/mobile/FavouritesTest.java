/*
 * Tests of the favourite toggle in the reader's footer and of the favourites grid, against a stub
 * server started once per class. toggle() picks row 3 of the reader's list, taps the label and
 * waits up to three seconds for the label to change, returning whatever it shows then. The first
 * test adds comic 1, sees it in the grid, reopens it from there, removes it and comes back to an
 * empty grid with the placeholder shown; the second starts with a stored user the server does not
 * know and checks that the refused favourite leaves both the label and the local store unchanged.
 */
package com.syvonex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.syvonex.mobile.activities.favorite.FavoriteActivity;
import com.syvonex.mobile.activities.main.MainActivity;
import com.syvonex.mobile.activities.readcomic.ReadComicActivity;
import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.mobile.entities.Comic;
import com.syvonex.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Favourites: the toggle in the reader's footer and the favourites grid.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    static StubServer server;

    @BeforeClass public static void startServer() {
        server = Servers.start();
    }

    @AfterClass public static void stopServer() {
        server.stop();
    }

    /** Scrolls the reader to its footer under the episode's three pages and taps the toggle. */
    static String toggle(AppDriver driver) {
        // Row 3 comes after the episode's three page rows at 0, 1 and 2.
        driver.pick("comic_list_view", 3);
        String label = ((TextView) driver.view("tv_add_to_fav")).getText().toString();
        driver.tap("tv_add_to_fav");
        // The wait's result is not checked, so when the label never changes the old label is
        // returned after three seconds; the refused case below depends on that.
        driver.waitUntil(() -> !label.equals(((TextView) driver.view("tv_add_to_fav")).getText().toString()), 3000);
        return ((TextView) driver.view("tv_add_to_fav")).getText().toString();
    }

    @Test public void aComicAddedFromTheFooterShowsInTheGridUntilRemoved() {
        AppDriver driver = new AppDriver();
        CommentsTest.openReader(driver);
        // Comic 1 starts out of favourites, so one toggle turns the label to the remove wording.
        assertEquals("Remove from favourites", toggle(driver));
        assertEquals("Updated every Monday", ((TextView) driver.view("tv_update_schedule")).getText().toString());
        driver.back();

        driver.open(FavoriteActivity.class.getName());
        // The grid is kept and read again after returning from the reader, so the later count
        // comes from this same view.
        GridView grid = (GridView) driver.view("favourite_grid_view");
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("1", ((Comic) grid.getAdapter().getItem(0)).getId());

        // Picking the single cell at 0 opens the reader on that comic.
        driver.pick("favourite_grid_view", 0);
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ReadComicActivity, 3000));
        assertEquals("1", ((ReadComicActivity) driver.top()).getComicId());
        assertEquals("Add to favourites", toggle(driver));
        driver.back();

        assertTrue(driver.top() instanceof FavoriteActivity);
        // The same grid adapter now reports no items once the comic has been removed and the
        // screen is back on top.
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, driver.view("place_holder").getVisibility());
    }

    @Test public void aFavouriteTheServerRefusesIsNotStored() {
        AppDriver driver = new AppDriver();
        // A session the server does not know: it answers the favourite with 401.
        driver.storeSignedInUser();
        // With a user already stored, launch is expected to reach MainActivity without tapping a
        // sign-in button.
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity, 8000));
        driver.open(ReadComicActivity.class.getName(), "extra-comic-id=1");

        // The label still offers adding, because the toggle was refused.
        assertEquals("Add to favourites", toggle(driver));
        // Nothing was written to the local favourites either.
        assertTrue(DaoFacade.getInstance().getFavoriteComic().isEmpty());
    }
}
