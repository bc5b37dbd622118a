/*
 * Inflates a layout holding an ExpandableListView and fills it from a NoticeAdapter. It places the
 * group indicator near the right edge, using the display width read during construction.
 */
package com.syvonex.mobile.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.syvonex.mobile.R;
import com.syvonex.mobile.adapters.NoticeAdapter;

public class ExpandableListViewNotice extends LinearLayout {

	private ExpandableListView eLvNotice;

	private DisplayMetrics metrics;
	private int width;

	public ExpandableListViewNotice(Context context) {
		super(context);
		init();
	}

	public ExpandableListViewNotice(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ExpandableListViewNotice(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		inflater.inflate(R.layout.elv_notice, this, true);

		metrics = new DisplayMetrics();
		((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
		// width must be read before findViews runs, because findViews uses it to place the
		// indicator.
		width = metrics.widthPixels;

		findViews();
	}

	private void findViews() {

		eLvNotice = (ExpandableListView) findViewById(R.id.elvNotice);

		NoticeAdapter adapter = new NoticeAdapter(getContext());
		
		// Place the group indicator near the right edge
		eLvNotice.setIndicatorBounds(width - GetDipsFromPixel(50), width - GetDipsFromPixel(10));
		
		// The indicator spans from 50 to 10 scaled units left of the display's right edge; at
		// width 1080 and density 3 that is 930 to 1050.
		eLvNotice.setAdapter(adapter);
	}

	/**
	 * Multiplies by the display density and rounds half up: 50 at density 1.5 gives (int)(75 +
	 * 0.5) = 75.
	 */
	public int GetDipsFromPixel(float pixels) {
		final float scale = getResources().getDisplayMetrics().density;
		int dps = (int) (pixels * scale + 0.5f);
		return dps;
	}
}
