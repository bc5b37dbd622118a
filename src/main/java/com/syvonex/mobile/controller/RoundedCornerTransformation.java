/*
 * A Glide BitmapTransformation. transform paints the source through a clamped BitmapShader into a
 * rounded-rectangle path drawn on an ARGB_8888 bitmap of the same size, so pixels outside the
 * rounded corners stay transparent. radii() turns the Corners value into per-corner radii of
 * radiusPx. getId puts radius and corners into the cache key, so images rounded differently are
 * cached separately.
 */
package com.syvonex.mobile.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that rounds the chosen corners of an image; the radius is in dp.
 */
public class RoundedCornerTransformation extends BitmapTransformation {

    /**
     * Which corners get rounded.
     */
    public enum Corners {
        ALL, TOP, BOTTOM, LEFT, RIGHT
    }

    private final int radius;
    private final float radiusPx;
    private final Corners corners;

    public RoundedCornerTransformation(Context context, int radius, Corners corners) {
        super(context);
        this.radius = radius;
        // The dp radius is converted to pixels once. For example, 8 dp at density 2.0 gives 16 px.
        this.radiusPx = radius * context.getResources().getDisplayMetrics().density;
        this.corners = corners;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Output size follows the source bitmap, not outWidth and outHeight, so the result has the
        // input's dimensions.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(width, height, config);
        // pool.get may return null when no bitmap fits, and a new one is created in that case.
        if (result == null) {
            result = Bitmap.createBitmap(width, height, config);
        }
        // The result is marked as having alpha so the areas left undrawn outside the corners stay
        // transparent.
        result.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii(), Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    /**
     * Corner radii in Path order: top-left, top-right, bottom-right, bottom-left (x and y each).
     */
    private float[] radii() {
        // TOP rounds the two top corners, LEFT the two left ones, and ALL every corner. Each flag
        // is true for the values that touch that corner.
        boolean topLeft = corners == Corners.ALL || corners == Corners.TOP || corners == Corners.LEFT;
        boolean topRight = corners == Corners.ALL || corners == Corners.TOP || corners == Corners.RIGHT;
        boolean bottomRight = corners == Corners.ALL || corners == Corners.BOTTOM || corners == Corners.RIGHT;
        boolean bottomLeft = corners == Corners.ALL || corners == Corners.BOTTOM || corners == Corners.LEFT;
        float tl = topLeft ? radiusPx : 0;
        float tr = topRight ? radiusPx : 0;
        float br = bottomRight ? radiusPx : 0;
        float bl = bottomLeft ? radiusPx : 0;
        // Each corner takes two entries, an x radius and then a y radius, and equal pairs make
        // circular arcs. For example, TOP with radiusPx 16 gives {16,16,16,16,0,0,0,0}.
        return new float[]{tl, tl, tr, tr, br, br, bl, bl};
    }

    @Override
    public String getId() {
        // The id uses the dp radius together with the corner set, so each distinct configuration
        // gets its own cache entry.
        return "RoundedCornerTransformation(radius=" + radius + ", corners=" + corners + ")";
    }
}
