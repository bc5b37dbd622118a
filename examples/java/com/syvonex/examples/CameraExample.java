/*
 * Builds a vertical screen of a shutter button, a result line and a frame that fills the rest,
 * then adds the library's camera fragment into that frame. The button asks the fragment to take a
 * picture. When the fragment calls back with the captured file, the activity reads the image's
 * pixel size without loading its pixels and the GPS coordinates from its EXIF tags. It then shows
 * that summary and prints it to standard output.
 */
package com.syvonex.examples;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvevo.lib.camera.CameraFragment;
import com.syvonex.mobile.R;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * A host app's camera screen: the library's camera fragment over a shutter button; the photo it
 * gets back is shown, and printed, with its path, size and the location written into it.
 */
public class CameraExample extends AppCompatActivity implements CameraFragment.CameraFragmentCallback {

    /**
     * Assigned at the end of onCreate; the shutter lambda reads this field only when tapped, so it
     * is set by then.
     */
    private CameraFragment camera;
    private TextView result;

    @Override protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme_ActionBar);
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        FrameLayout preview = new FrameLayout(this);
        // A fixed framework id lets the fragment transaction at the end of onCreate find this
        // frame as its container.
        preview.setId(android.R.id.widget_frame);
        Button shutter = new Button(this);
        shutter.setId(android.R.id.button1);
        shutter.setText("Take photo");
        shutter.setOnClickListener(v -> camera.takePicture());
        result = new TextView(this);
        result.setText("No photo yet");
        screen.addView(shutter);
        screen.addView(result);
        // Height 0 with weight 1 gives the preview all the space left after the button and the
        // result line.
        screen.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(screen);
        camera = new CameraFragment();
        getSupportFragmentManager().beginTransaction().add(android.R.id.widget_frame, camera).commit();
    }

    @Override public void onFinishCaptureCamera(File file) {
        BitmapFactory.Options size = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and returns no
        // bitmap, so a 4000 by 3000 photo yields "4000x3000" without decoding its pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), size);
        float[] latLong = new float[2];
        String location = "none";
        try {
            // getLatLong fills latLong with latitude then longitude and returns false when the
            // file has no GPS tags, which leaves "none".
            if (new ExifInterface(file.getPath()).getLatLong(latLong)) {
                location = Arrays.toString(latLong);
            }
        } catch (IOException e) {
            // A file the EXIF reader cannot open shows the exception text as its location instead
            // of ending the callback with an exception.
            location = e.toString();
        }
        result.setText("Photo " + file.getPath() + " " + size.outWidth + "x" + size.outHeight
                + ", location " + location);
        System.out.println("[example] " + result.getText());
    }
}
