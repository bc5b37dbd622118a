package com.syvonex.mobile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.syvonex.mobile.activities.main.MainActivity;
import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.mobile.models.User;
import com.syvonex.mobile.preferences.PreferenceManager;
import com.syvonex.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The splash when the server can't be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashErrorTest {

    @BeforeClass public static void pointAtStoppedServer() {
        StubServer server = Servers.start();
        server.stop();
    }

    @Test public void splashOpensHomeWhenComicsCannotBeFetched() {
        Context context = RuntimeEnvironment.getApplication();
        User user = new User();
        user.setId("u-1");
        PreferenceManager.getInstance().setUserData(context, "Ann", "session-1", null, "session-1", "twitter", true);
        PreferenceManager.getInstance().setLoggedUser(context, user);

        AppDriver driver = new AppDriver();
        driver.launch();

        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity, 8000));
        assertFalse(DaoFacade.getInstance().isComicsDataExistInDB());
    }
}
