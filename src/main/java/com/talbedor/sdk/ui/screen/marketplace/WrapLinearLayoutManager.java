/*
 * Linear layout manager that sizes the RecyclerView from its items instead of the space offered.
 * For each item it measures a child from the recycler with unspecified specs, adds the child's
 * margins, and stores the width and height in measuredSizes. Vertical layouts, the default for
 * this constructor, sum the heights and take the first item's width; horizontal layouts sum the
 * widths and take the first height. A dimension whose spec is EXACTLY uses the given size instead.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

final class WrapLinearLayoutManager extends LinearLayoutManager {

    /**
     * Reused across items and across calls, so it holds the last successful measurement.
     */
    private int[] measuredSizes = new int[2];

    public WrapLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;

        for (int i = 0; i < getItemCount(); i++) {
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            int[] dimension = measuredSizes;
            try {
                View view = recycler.getViewForPosition(0);
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec,
                            getPaddingLeft() + getPaddingRight(),
                            p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec,
                            getPaddingTop() + getPaddingBottom(),
                            p.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    dimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    dimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    recycler.recycleView(view);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (getOrientation() == HORIZONTAL) {
                // Example: horizontal, four items each 50 wide with 4 left and 4 right margin give
                // a width of 4 × 58 = 232.
                width += measuredSizes[0];
                if (i == 0) {
                    height = measuredSizes[1];
                }
            } else {
                height += measuredSizes[1];
                if (i == 0) {
                    width = measuredSizes[0];
                }
            }
        }
        // AT_MOST and UNSPECIFIED keep the summed size even when it exceeds widthSize; the case
        // without a break only falls into the empty default.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            default:
                break;
        }
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            default:
                break;
        }
        setMeasuredDimension(width, height);
    }

}
