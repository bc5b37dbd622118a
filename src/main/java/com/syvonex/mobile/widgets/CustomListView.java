/*
 * Extends ListView with a scroll offset built from the item heights it has seen. On every measure
 * it also records the pixel offset of the first ViewGroupReadComicFooter row, which callers read
 * through getListviewHeight.
 */
package com.syvonex.mobile.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.syvonex.mobile.views.ViewGroupReadComicFooter;

import java.util.Dictionary;
import java.util.Hashtable;

public class CustomListView extends ListView {

	/**
	 * Heights keyed by adapter position, recorded only when that position is the first visible
	 * row.
	 */
	private Dictionary<Integer, Integer> listViewItemHeights = new Hashtable<Integer, Integer>(); 

	private int	listviewHeight			= 0;
	
	public CustomListView(Context context) {
		super(context);
	}

	public CustomListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The offset is the hidden part of the first visible row plus the cached heights of all
	 * earlier positions. With first position 2, a top of -30 and cached heights 100 and 120, it
	 * returns 30 + 220 = 250; positions never seen at the top add nothing.
	 */
	@Override
	public int computeVerticalScrollOffset() {
		int index = getFirstVisiblePosition();
		View firstChild = this.getChildAt(0);
		if (firstChild == null)
			return 0;
		int offset = -firstChild.getTop();
		listViewItemHeights.put(index, firstChild.getHeight());
		for (int i = 0; i < index; ++i) {
			if (listViewItemHeights.get(i) != null) // (this is a sanity check)
				offset += listViewItemHeights.get(i); // add all heights of the
														// views that are gone
		}
		return offset;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		caculateListViewHeight ();
	}
	
	private void caculateListViewHeight () {
		
		ListAdapter listAdapter = this.getAdapter();
		if (listAdapter != null) {
			int top = 0;
			// Rows are measured at the list's content width and unbounded height, so each one
			// reports its natural height.
			int widthSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), View.MeasureSpec.EXACTLY);
			int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			for (int i=0; i<listAdapter.getCount(); i++) {
				
				
				View view = listAdapter.getView(i, null, this);
				// Records the sum of row heights and dividers above the footer row: rows of 200
				// and 300 with a 2-pixel divider give 504. With several footers the last one wins;
				// with none, the earlier value stays.
				if (view instanceof ViewGroupReadComicFooter) {
					listviewHeight = top;
				}
				view.measure(widthSpec, heightSpec);
				top += view.getMeasuredHeight() + getDividerHeight();
			}
		}
	}
	
	/**
	 * Holds 0 until a measure pass has found a footer row.
	 */
	public int getListviewHeight () {
		return listviewHeight;
	}
}
