/*
 * Adds a fixed left gap to each item except the one at adapter position 0.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    private int spacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 gets no gap, and neither does a view with no adapter position, for which
        // getChildAdapterPosition returns -1.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = spacing;
        }
    }
}
