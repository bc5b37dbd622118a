/*
 * Builds an action-bar-height title bar by inflating a layout with one title TextView.
 * setBackgroundColor is overridden to take a color resource id and paint only the title view.
 * initViewProperty relies on that override, so it runs only after the title has been found.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvevo.lib.R;

public class CommonActionBarViewGroup extends RelativeLayout {

	TextView titleText;

	public CommonActionBarViewGroup(Context context) {
		super(context);
		init();
	}

	public CommonActionBarViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CommonActionBarViewGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {

		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_actionbar_common_title_lib, this, true);

		titleText = (TextView) findViewById(R.id.title_text_view_lib);

		// Set layout params and title background once the title view exists
		initViewProperty();
	}

	private void initViewProperty() {

		TypedValue attribute = new TypedValue();
		getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, attribute, true);
		// The height is the theme's actionBarSize, converted to pixels for the current display.
		LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				TypedValue.complexToDimensionPixelSize(attribute.data, getResources().getDisplayMetrics()));
		setLayoutParams(params);

		// Passes a resource id, not a color; the override below resolves it and colors the title
		// view rather than this layout.
		setBackgroundColor(R.color.action_bar_color_lib);
	}

	public void setTitleText(String titleText) {
		this.titleText.setText(titleText);
	}

	/**
	 * Callers must pass a color resource id; the group's own background is left untouched.
	 */
	@Override
	public void setBackgroundColor(int color) {
		titleText.setBackgroundColor(getResources().getColor(color));
	}
}
