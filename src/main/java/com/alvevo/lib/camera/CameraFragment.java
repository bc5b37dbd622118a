package com.alvevo.lib.camera;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.location.Location;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alvevo.lib.R;
import com.alvevo.lib.base.NewBaseFragment;
import com.alvevo.lib.controller.LocationController;
import com.alvevo.lib.util.StringUtil;
import com.trello.rxlifecycle.FragmentEvent;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class CameraFragment extends NewBaseFragment implements SurfaceHolder.Callback,
		LocationController.LocationListener {

	public interface CameraFragmentCallback {

		/**
		 * Notify caller when bitmap is captured from camera
		 *
		 * @param file capture image file
		 */
		void onFinishCaptureCamera(File file);
	}

	CameraFragmentCallback cameraFragmentCallback;

	/** Constants */
	private final int MAX_WIDTH = 4000;
	private final int MAX_HEIGHT = 2000;
	private final int MAX_PICTURE_SIZE = 640;

	/** Fields **/
    private PreviewCameraView mPreviewView;
    private File folder;
	private Camera mCamera;
	private SurfaceHolder mSurfaceHolder;
	int mCameraID;
	private LocationController locationController;

	private boolean isFlashOn;
	private boolean isTakingPicture;
	private String flashMode = Camera.Parameters.FLASH_MODE_ON;
    String                      location;
    Double startLatitude, startLongitude;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		if (activity instanceof CameraFragmentCallback) {
			cameraFragmentCallback = (CameraFragmentCallback) activity;
		}
		locationController = new LocationController(activity, this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		folder = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_camera_lib, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		mPreviewView = (PreviewCameraView) view.findViewById(R.id.preview_camera_view_lib);
		mPreviewView.getHolder().addCallback(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		
		locationController.onStart();
	}
	
	@Override
	public void onResume() {
		super.onResume();

		locationController.onResume();

		// Restart the camera that was stopped at onPause().
		if (mSurfaceHolder != null) {
			restartPreview();
		}
	}

	/**
	 * The camera is released here rather than in surfaceDestroyed, so it is freed whenever the
	 * fragment pauses.
	 */
	@Override
	public void onPause() {
		locationController.onPause();

		// Make sure the camera is stopped.
		if (mCamera != null) {
			stopCameraPreview();
			mCamera.release();
			mCamera = null;
		}

		super.onPause();
	}
	
	@Override
	public void onStop() {
		locationController.onStop();
			
		super.onStop();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * On failure a toast is shown and mCamera is left unset, so later calls that check for null
	 * skip the camera.
	 */
	private boolean getCamera(int cameraID) {
		boolean isOpenCameraSuccess = false;
		try {
            mCamera = Camera.open(cameraID);
            mPreviewView.setCamera(mCamera);

            isOpenCameraSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.error_camera_lib, Toast.LENGTH_SHORT).show();
        }
		return isOpenCameraSuccess;
	}

	protected void changeFlashMode(String flashMode) {
		this.flashMode = flashMode;
	}

	/** set to use front Camera, default is back camera */
	protected void setupFrontCamera() {
		mCameraID = getFrontCameraID();
	}

	/** set to use back Camera, default is back camera */
	protected void setupBackCamera() {
		mCameraID = getBackCameraID();
	}

	/**
	 * Needs an open camera and a surface holder. The orientation and parameters are applied before
	 * the preview starts. From here a capture may be taken again.
	 */
	private synchronized void startCameraPreview() {
		isTakingPicture = false;
		if (mCamera != null) {
			determineDisplayOrientation();
			setupCamera();

			try {
				mCamera.setPreviewDisplay(mSurfaceHolder);
				mCamera.startPreview();
				onCameraStart();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Callers must check that mCamera is non-null first. Subclasses are notified before the
	 * preview stops.
	 */
	private synchronized void stopCameraPreview() {
		onCameraStop();
		mCamera.stopPreview();
		mPreviewView.setCamera(null);
	}

	protected void onCameraStart() {

	}

	protected void onCameraStop() {

	}

	protected void onPictureTaken() {

	}

	/**
	 * Examples: a back camera with orientation 90 and display rotation 0 gives 90. A front camera
	 * with orientation 270 and rotation 90 gives (360 - 0) % 360 = 0. The front formula also
	 * accounts for the mirrored preview.
	 */
	private void determineDisplayOrientation() {
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		Camera.getCameraInfo(mCameraID, cameraInfo);

		// Clockwise rotation needed to align displays
		int rotation = getActivity().getWindowManager().getDefaultDisplay().
				getRotation();

		int degrees = 0;
		switch (rotation) {
			case Surface.ROTATION_0: degrees = 0; break;
			case Surface.ROTATION_90: degrees = 90; break;
			case Surface.ROTATION_180: degrees = 180; break;
			case Surface.ROTATION_270: degrees = 270; break;
		}

		int displayOrientation;

		// CameraInfo.Orientation is the angle relative to the natural device orientation.
		if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			int temp = cameraInfo.orientation + degrees;
			displayOrientation = (360 - (temp % 360)) % 360;
		} else {
			displayOrientation = (cameraInfo.orientation - degrees + 360) % 360;
		}

		mCamera.setDisplayOrientation(displayOrientation);
	}

	private void setupCamera() {
		Camera.Parameters parameters = mCamera.getParameters();
		Camera.Size previewSize = determineBestPreviewSize(parameters);
		Camera.Size pictureSize = determineBestPictureSize(parameters);

		// set these to preview & picture size
		parameters.setPreviewSize(previewSize.width, previewSize.height);
		parameters.setPictureSize(pictureSize.width, pictureSize.height);

		// Use continuous focus when supported
		if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
			parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
		}

		// commit these changes back to the camera itself
		mCamera.setParameters(parameters);
	}

	private Camera.Size determineBestPreviewSize(Camera.Parameters parameters) {
		return determineBestSize(parameters.getSupportedPreviewSizes());
	}

	private Camera.Size determineBestPictureSize(Camera.Parameters parameters) {
		return determineBestSize(parameters.getSupportedPictureSizes());
	}

	/**
	 * Picks the widest size whose width/4 equals height/3 in integer division and that fits within
	 * MAX_WIDTH x MAX_HEIGHT. For example, 2560x1920 passes (640 == 640), 1920x1080 fails (480 vs
	 * 360), and 4000x3000 is too tall. An empty list throws at the fallback.
	 */
	private Camera.Size determineBestSize(List<Camera.Size> sizes) {
		Camera.Size bestSize = null;

		for (Camera.Size currentSize : sizes) {
			boolean isDesiredRatio = currentSize.width / 4 == currentSize.height / 3;
			boolean isBetterSize = (bestSize == null) || currentSize.width > bestSize.width;

			if (isDesiredRatio && isBetterSize && currentSize.width <= MAX_WIDTH
					&& currentSize.height <= MAX_HEIGHT) {
				bestSize = currentSize;
			}
		}

		// if there's no best size found, then just get the last one from the list
		if (bestSize == null) {
			bestSize = sizes.get(sizes.size() - 1);
		}
		return bestSize;
	}

	/**
	 * Any open camera is released before reopening, so only one instance is held. The preview
	 * starts only if the open succeeded.
	 */
	private void restartPreview() {
		boolean isOpenCameraSuccess;

		if (mCamera != null) {
			stopCameraPreview();
			mCamera.release();
			mCamera = null;
		}

		isOpenCameraSuccess = getCamera(mCameraID);

		if (isOpenCameraSuccess) {
			startCameraPreview();
		}
	}

	/**
	 * Falls back to the back camera when the device reports no front camera feature.
	 */
	private int getFrontCameraID() {
		PackageManager pm = getActivity().getPackageManager();

		if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
			return Camera.CameraInfo.CAMERA_FACING_FRONT;
		}

		// no front camera available; fall back to back
		return getBackCameraID();
	}

	private int getBackCameraID() {
		return Camera.CameraInfo.CAMERA_FACING_BACK;
	}

	/**
	 * The fourth callback receives the JPEG data. The preview stops after a capture, so it is
	 * restarted whether or not data arrived. With no camera open, or while a capture waits for its
	 * data, nothing is taken.
	 */
	public void takePicture() {
		if (mCamera == null || isTakingPicture) {
			return;
		}
		isTakingPicture = true;
		mCamera.takePicture(null, null, null, (data, camera) -> {
            if (data != null) {
                new ProcessCapturedBitmapTask(CameraFragment.this, camera, data).execute();
            }
            startCameraPreview();
        });
	}

	/**
	 * Names have one-second resolution, so two captures within the same second map to the same
	 * file.
	 */
	final File generateNewPhotoFile() {
		DateFormat df = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
		String date = df.format(new Date());
		String filename = "Photo_" + date + ".jpg";
		return new File(folder, filename);
	}

	/**
	 * Writes EXIF only once a location fix has arrived. A latitude or longitude of exactly 0 is
	 * tagged S or W. The place comment is added only if geocoding has already finished.
	 */
	final void addMetaData(File imageFile) {
		if (startLatitude != null && startLongitude != null) {
			try {
				ExifInterface editor = new ExifInterface(imageFile.getPath());
				editor.setAttribute(ExifInterface.TAG_GPS_LATITUDE, parseCoord(startLatitude));
				editor.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, parseCoord(startLongitude));
				if (startLatitude > 0) {
					editor.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
				} else {
					editor.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "S");
				}
				if (startLongitude > 0) {
					editor.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
				} else {
					editor.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "W");
				}
                if (location != null) {
                    editor.setAttribute(ExifInterface.TAG_USER_COMMENT, StringUtil.encodedISOString(location));
                }
				editor.saveAttributes();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Builds the EXIF degrees/minutes/seconds rational form from the absolute value. For example,
	 * -33.75 gives "33/1,45/1,0/1000". The sign is carried by the ref tags instead.
	 */
	private String parseCoord(double coord) {
		double valueCoord = coord > 0 ? coord : -coord;

		String returnCoord = Integer.toString((int) valueCoord);
		valueCoord = valueCoord % 1 * 60;
		returnCoord += "/1," + Integer.toString((int) valueCoord);
		valueCoord = valueCoord % 1 * 60000;
		returnCoord += "/1," + Integer.toString((int) valueCoord) + "/1000";

		return returnCoord;
	}

	/**
	 * The flag toggles even when the chosen mode is unsupported and the parameters are left
	 * unchanged. With no camera open, the current state is returned unchanged.
	 */
	public boolean changeFlash() {
		if (mCamera != null) {
			Camera.Parameters params = mCamera.getParameters();
			List<String> flashModes = params.getSupportedFlashModes();

			// Toggle the flash state
			if (isFlashOn) {
				isFlashOn = false;
				// Turn off the flash
				params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			} else {
				isFlashOn = true;
				if (flashModes != null) {
					// Turn on the flash
					if (flashModes.contains(flashMode)) {
						params.setFlashMode(flashMode);
					}
				}
			}
			mCamera.setParameters(params);
		}
        return isFlashOn;
    }

	private File generateTempFile() {
		return new File(folder, "_temp.jpg");
	}

	/* START SurfaceHolder.Callback */
	@Override
	public void surfaceCreated(SurfaceHolder surfaceHolder) {
		// The subscription is dropped if the fragment pauses before the delay ends, so no camera
		// is opened while paused. The camera is opened on the main thread. The holder is stored at
		// once, which lets onResume open the camera after such a pause and restart it later.
		mSurfaceHolder = surfaceHolder;
		Observable.just(null)
                .delay(300, TimeUnit.MILLISECONDS) // open the camera after a short delay
                .doOnError(this::handleFailedStartCameraPreview)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(o -> restartPreview());
	}

	@Override public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
	}

	@Override public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
		// Empty. The camera is released in onPause().
	}
	/* END SurfaceHolder.Callback */

	/* START LocationListener */
	@Override
	public void onLocationFound(Location loc) {
		// The task reads these fields rather than taking parameters, so they must be set before it
		// runs.
		startLatitude = loc.getLatitude();
        startLongitude = loc.getLongitude();
        new GetLocationTask(this).execute();
	}
	/* END LocationListener */

	final void handleFailedStartCameraPreview(Throwable throwable) {
		Toast.makeText(getActivity(), getString(R.string.error_camera_start_lib), Toast.LENGTH_SHORT).show();
	}
}
