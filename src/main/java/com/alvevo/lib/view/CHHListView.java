/*
 * ListView that reports an estimated vertical scroll offset in pixels by remembering the height of
 * each item seen at the top. computeVerticalScrollOffset records the first visible child's height
 * under its adapter position. It then adds the stored heights of all earlier positions to the part
 * of that child scrolled past the top.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import java.util.Dictionary;
import java.util.Hashtable;

public class CHHListView extends ListView {

    /**
     * Maps adapter position to item height in pixels. Entries are added as items reach the top and
     * are never removed, even when the list's data changes.
     */
    private Dictionary<Integer, Integer> listViewItemHeights = new Hashtable<Integer, Integer>();

    public CHHListView(Context context) {
        super(context);
    }

    public CHHListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CHHListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int computeVerticalScrollOffset() {
        int firstChildItemPosition = getFirstVisiblePosition();
        int offset = 0;
        View childView = getChildAt(0);
        if (childView != null) {
            // getTop is zero or negative when the first child is partly off-screen, so negating it
            // gives the hidden part.
            offset = -childView.getTop();
            listViewItemHeights.put(firstChildItemPosition, childView.getHeight());
            // Positions never recorded count as zero. Example: first visible position 3, top at
            // -20, stored heights 0→100 and 1→100, 2 unknown: offset 20 + 100 + 100 = 220.
            for (int index = 0; index < firstChildItemPosition; ++index) {
                if (listViewItemHeights.get(index) != null) {
                    offset += listViewItemHeights.get(index);
                }
            }
        }
        return offset;
    }
}
