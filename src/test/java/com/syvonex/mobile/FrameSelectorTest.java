/*
 * Drives a frame picker through two example host screens under Robolectric, against one server
 * shared by the whole class. The first test expects the grid to bind seven tiles, and picking the
 * second tile to make the host toast the chosen frame with the full bound list. The second test
 * reaches the same picker through a content selector's fragment. Each test builds its own driver;
 * only the server lives across tests.
 */
package com.syvonex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.syvonex.examples.ContentSelectorExample;
import com.syvonex.examples.FrameSelectorExample;
import com.syvonex.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The alvevo frame selector through its example host: the tiles bind and a click reaches the host.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameSelectorTest {

    /**
     * Set once before any test and stopped after all of them, so every test in the class talks to
     * the same instance.
     */
    static StubServer server;

    @BeforeClass public static void startServer() {
        server = Servers.start();
    }

    @AfterClass public static void stopServer() {
        server.stop();
    }

    @Test public void framesAndTheAddTileBindAndAPickedFrameReachesTheHost() {
        AppDriver driver = new AppDriver();
        driver.open(FrameSelectorExample.class.getName());
        RecyclerView grid = driver.top().findViewById(R.id.frame_selector_list_lib);
        // Seven items, matching the seven names the toast below lists as bound, the last of them
        // the add tile.
        assertEquals(7, grid.getAdapter().getItemCount());

        driver.pick("frame_selector_list_lib", 1);
        assertEquals("Picked frame Ocean (bound: [Sunny, Ocean, Forest, Neon, Retro, Gold, More])",
                ShadowToast.getTextOfLatestToast());
    }

    @Test public void contentSelectorsFrameFragmentHandsAPickedFrameToTheHostsListener() {
        AppDriver driver = new AppDriver();
        driver.open(ContentSelectorExample.class.getName());

        driver.pick("frame_list", 1);
        // Only the prefix is compared, so this host's bound list is free to differ from the
        // example host's above.
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("Picked frame Ocean (bound: "));
    }
}
