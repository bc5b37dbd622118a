/*
 * Opens the asset marketplace from an example host under Robolectric and checks picking an asset,
 * paging, search and the error placeholder. All tests share one server, whose marketplace failure
 * switch is turned off after each test. openTab opens the host and waits for the marketplace
 * activity. It then selects tab n both through the tab layout and directly on the pager, and waits
 * for loading.
 */
package com.syvonex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syvonex.examples.MarketplaceExample;
import com.syvonex.stubserver.StubServer;
import com.talbedor.sdk.ui.screen.marketplace.J8MarketPlaceActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The SDK's asset marketplace, opened by the example host for frames.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketplaceTest {

    static StubServer server;
    /**
     * JUnit creates a new instance for each test method, so every test gets its own driver.
     */
    final AppDriver driver = new AppDriver();

    @BeforeClass public static void startServer() {
        server = Servers.start();
    }

    @AfterClass public static void stopServer() {
        server.stop();
    }

    @After public void serverUp() {
        // Turns the failure off again so the placeholder test cannot leave a down marketplace for
        // later tests.
        server.setMarketplaceDown(false);
    }

    /** Opens the marketplace from the example host and shows tab n (2 is the list of all assets). */
    private void openTab(int n) {
        driver.open(MarketplaceExample.class.getName());
        assertTrue(driver.waitUntil(() -> driver.top() instanceof J8MarketPlaceActivity, 5000));
        driver.pick("jet_8_tab_layout", n);
        ((ViewPager) driver.view("jet_8_view_pager")).setCurrentItem(n);
        driver.waitFor(1500);
    }

    private RecyclerView list() {
        return (RecyclerView) driver.view("jet_8_recycle_view");
    }

    @Test public void pickingAnAssetReturnsItsIdAndUrlToTheHost() {
        openTab(2);
        driver.tap("jet_8_photo_square_image_view");
        assertEquals(View.VISIBLE, driver.view("jet_8_asset_preview_layout").getVisibility());
        driver.tap("jet_8_asset_preview_cancel_button");
        driver.waitFor(500);
        assertEquals(View.GONE, driver.top().findViewById(R.id.jet_8_asset_preview_layout).getVisibility());

        driver.tap("jet_8_photo_square_image_view");
        driver.tap("jet_8_asset_preview_continue_button");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MarketplaceExample, 3000));
        // Continue must close the marketplace and return the asset's id and full image URL, which
        // the host shows as text.
        assertTrue(driver.texts().contains("Picked asset 1 " + server.baseUrl() + "/images/asset-1-full.png"));
    }

    @Test public void theListPagesToItsLastPage() {
        openTab(2);
        RecyclerView list = list();
        // Each pass scrolls to the last row so the next page loads. Passes stop at ten, so a stuck
        // list fails the assertion instead of looping.
        for (int i = 0; i < 10 && list.getAdapter().getItemCount() < 22; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            driver.waitFor(800);
        }
        // 22 frames in pages of 10: no loader row once the third page is in.
        assertEquals(22, list.getAdapter().getItemCount());
    }

    @Test public void aSearchShowsItsResultsAndNoneForAnUnknownName() {
        openTab(0);
        driver.menu("jet_8_action_search");
        driver.waitFor(500);
        driver.type("search_src_text", "snow");
        driver.enter("search_src_text");
        driver.waitFor(1500);
        // The server is expected to return exactly one asset for snow.
        assertEquals(1, list().getAdapter().getItemCount());

        driver.type("search_src_text", "zzz");
        driver.enter("search_src_text");
        driver.waitFor(1500);
        assertEquals(View.VISIBLE, driver.view("jet_8_text_placeholder").getVisibility());
    }

    @Test public void aServerErrorShowsThePlaceholder() {
        server.setMarketplaceDown(true);
        openTab(2);
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains(driver.top().getString(R.string.jet_8_text_placeholder)));
    }
}
