package com.syvonex.mobile;

import static org.junit.Assert.assertTrue;

import com.syvonex.examples.CameraExample;
import com.syvonex.stubdevice.DeviceCamera;
import com.syvonex.stubdevice.DeviceSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The alvevo camera through its example host: a photo taken is written as a 640 px square with the
 * location fix in it, and handed to the host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceCamera.class, DeviceSurfaceView.class})
public class CameraTest {

    @Test public void photoIsWrittenSquareWithItsLocationAndHandedToTheHost() {
        System.setProperty("gms.location", "-6.2,106.8");
        try {
            AppDriver driver = new AppDriver();
            driver.open(CameraExample.class.getName());
            driver.waitFor(1000);
            driver.tap("button1");

            assertTrue(driver.texts().toString(), driver.waitUntil(() -> driver.texts().stream().anyMatch(
                    t -> t.matches("Photo .*/Pictures/Photo_\\d{8}_\\d{6}\\.jpg 640x640, location \\[-6\\.2, 106\\.8\\]")), 3000));
        } finally {
            System.clearProperty("gms.location");
        }
    }
}
