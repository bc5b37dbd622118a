package com.alvevo.lib.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The camera's preview surface; with a camera set it keeps the preview's aspect, turned to
 * portrait, over its width.
 */
public class PreviewCameraView extends SurfaceView {

    private Camera camera;

    public PreviewCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (camera != null) {
            Camera.Size size = camera.getParameters().getPreviewSize();
            int width = getMeasuredWidth();
            setMeasuredDimension(width, width * size.width / size.height);
        }
    }
}
