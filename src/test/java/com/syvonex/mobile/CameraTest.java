/*
 * Two Robolectric tests run the camera example activity on the shadowed device camera and surface
 * view. The first opens the example through the driver with a location fix set as a system
 * property, taps button1 and polls the on-screen texts for a photo line that carries the file
 * name, the 640x640 size and that fix. The second builds the activity directly, takes a picture
 * and pauses at once, then checks that the camera gives no flash control while paused, and that a
 * picture taken after resuming still arrives, this time with no location.
 */
package com.syvonex.mobile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.alvevo.lib.camera.CameraFragment;
import com.syvonex.examples.CameraExample;
import com.syvonex.stubdevice.DeviceCamera;
import com.syvonex.stubdevice.DeviceSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The alvevo camera through its example host: a photo taken is written as a 640 px square with the
 * location fix in it, and handed to the host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceCamera.class, DeviceSurfaceView.class})
public class CameraTest {

    @Test public void photoIsWrittenSquareWithItsLocationAndHandedToTheHost() {
        // Set before the example opens; the coordinates here are the ones the assertion below
        // expects back as "[-6.2, 106.8]".
        System.setProperty("gms.location", "-6.2,106.8");
        try {
            AppDriver driver = new AppDriver();
            driver.open(CameraExample.class.getName());
            // The tap waits a second after opening, unlike the second test, which takes a picture
            // right after setup.
            driver.waitFor(1000);
            driver.tap("button1");

            // The pattern wants a path ending in Pictures/Photo_, then eight digits, an
            // underscore, six digits and .jpg, followed by the size and the fix; the failure
            // message is the full list of texts on screen.
            assertTrue(driver.texts().toString(), driver.waitUntil(() -> driver.texts().stream().anyMatch(
                    t -> t.matches("Photo .*/Pictures/Photo_\\d{8}_\\d{6}\\.jpg 640x640, location \\[-6\\.2, 106\\.8\\]")), 3000));
        } finally {
            // Cleared in finally so that later tests in the same JVM, such as the one below, run
            // with no location.
            System.clearProperty("gms.location");
        }
    }

    @Test public void aTapOrALeaveBeforeTheCameraOpensTakesNoCameraUntilTheScreenIsBack() {
        AppDriver driver = new AppDriver();
        // setup() takes the activity to resumed, and the camera fragment is looked up in the
        // widget_frame container.
        ActivityController<CameraExample> screen = Robolectric.buildActivity(CameraExample.class).setup();
        CameraFragment camera = (CameraFragment) screen.get().getSupportFragmentManager().findFragmentById(android.R.id.widget_frame);
        camera.takePicture();
        screen.pause();
        // Gives any work started by the early takePicture a second to run while the screen is
        // paused.
        driver.waitFor(1000);
        // A camera held while paused would turn its flash on here.
        assertFalse(camera.changeFlash());

        screen.resume();
        camera.takePicture();
        // The second picture gets two seconds to be written and reported.
        driver.waitFor(2000);
        // The result text is the second child of the layout that holds button1.
        TextView result = (TextView) ((ViewGroup) screen.get().findViewById(android.R.id.button1).getParent()).getChildAt(1);
        // No location property is set in this test, so the line ends in "location none".
        assertTrue(result.getText().toString(), result.getText().toString().matches("Photo .*640x640, location none"));
    }
}
