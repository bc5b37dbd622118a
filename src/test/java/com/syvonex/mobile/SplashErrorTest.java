/*
 * Starts the stub server only so that Servers.start points the app's endpoints at its address,
 * then stops it at once, leaving nothing listening there. The test then requires the splash to
 * move on to MainActivity within 8000 ms anyway, with no comics stored.
 */
package com.syvonex.mobile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvonex.mobile.activities.main.MainActivity;
import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The splash when the server can't be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashErrorTest {

    @BeforeClass public static void pointAtStoppedServer() {
        StubServer server = Servers.start();
        // Stopped here already, so this class has no AfterClass hook.
        server.stop();
    }

    @Test public void splashOpensHomeWhenComicsCannotBeFetched() {
        AppDriver driver = new AppDriver();
        driver.storeSignedInUser();
        driver.launch();

        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity, 8000));
        assertFalse(DaoFacade.getInstance().isComicsDataExistInDB());
    }
}
