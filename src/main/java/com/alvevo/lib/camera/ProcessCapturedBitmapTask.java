/*
 * Turns the JPEG bytes from one capture into a square, rotated JPEG of about 640 px a side. It
 * saves the image under a new timestamped name in the fragment's picture folder, adds GPS tags and
 * hands the file to the fragment's callback. Picture size and camera facing are read in the
 * constructor on the calling thread, while decoding, cropping and writing run in doInBackground. A
 * failure at any step returns null, and then no callback is made.
 */
package com.alvevo.lib.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.AsyncTask;

import com.alvevo.lib.util.IOUtil;

import java.io.File;
import java.io.FileOutputStream;

class ProcessCapturedBitmapTask extends AsyncTask<Void, Void, File> {

    final CameraFragment fragment;

    private final int width, height;
    private final boolean isFacingFront;
    private byte[] data;

    /**
     * The picture size is read from the camera's current parameters, so it matches the size that
     * setupCamera chose for this capture.
     */
    public ProcessCapturedBitmapTask(CameraFragment fragment, Camera c, byte[] data) {
        this.fragment = fragment;
        this.data = data;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(fragment.mCameraID, cameraInfo);
        Camera.Parameters params = c.getParameters();
        this.width = params.getPictureSize().width;
        this.height = params.getPictureSize().height;
        this.isFacingFront = cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    @Override protected File doInBackground(Void... params) {
        int sideSquare;
        Rect rect = new Rect();

        // For a 4000x3000 picture the square side is 3000. The back camera keeps x 0..3000 and the
        // front camera keeps x 1000..4000.
        if (width > height) {
            sideSquare = height;
            if (isFacingFront) {
                // remove the left rect only
                rect.set(width - height, 0, width, height);
            } else {
                // remove the right rect only
                rect.set(0, 0, height, height);
            }
        } else {
            sideSquare = width;
            // we want to crop only top rect
            rect.set(0, height - width, width, height);
        }

        FileOutputStream fos = null;
        Bitmap cameraBitmap;
        File cameraImageFile = null;
        try {
            try {
                cameraBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            } catch (OutOfMemoryError ex) {
                ex.printStackTrace();
                return null;
            }
            cameraImageFile = fragment.generateNewPhotoFile();
            fos = new FileOutputStream(cameraImageFile);

            Matrix matrix = new Matrix();
            RectF viewRect = new RectF(0, 0, sideSquare, sideSquare);
            matrix.setRectToRect(new RectF(rect), viewRect, Matrix.ScaleToFit.CENTER);

            if (isFacingFront) {
                // front camera: rotate 90 degree counter-clockwise
                matrix.postRotate(-90);
            } else {
                // if camera is back camera we need to rotate it 90 degree to landscape -> portrait
                matrix.postRotate(90);
            }

            // scale the square down to 640 px
            float scalePicture = 640.0F / sideSquare;
            // With a 3000 px square the factor is 640/3000 ≈ 0.213, which gives an output of about
            // 640x640.
            matrix.postScale(scalePicture, scalePicture);

            Bitmap croppedBitmapToSquare = Bitmap.createBitmap(cameraBitmap,
                    rect.left, rect.top, sideSquare, sideSquare, matrix, true);
            croppedBitmapToSquare.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            // The EXIF tags are added only after the JPEG is flushed, because ExifInterface
            // rewrites the saved file.
            fragment.addMetaData(cameraImageFile);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            // Runs on every path out of the try, including the returns inside it.
            IOUtil.closeQuietly(fos);
        }
        return cameraImageFile;
    }

    @Override protected void onPostExecute(File file) {
        super.onPostExecute(file);
        if (file != null) {
            // When no callback is attached, the file stays on disk and onPictureTaken is not
            // called.
            if (fragment.cameraFragmentCallback != null) {
                fragment.cameraFragmentCallback.onFinishCaptureCamera(file);
                fragment.onPictureTaken();
            }
        }
    }

}
