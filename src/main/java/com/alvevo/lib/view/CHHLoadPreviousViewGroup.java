/*
 * Builds a vertical row, one action-bar height tall, holding a single title text inflated from a
 * layout and sized for a RecyclerView. Each constructor inflates the layout and hands the root and
 * title to the overridable setup hook. It then applies the row height, a theme press background on
 * the title and a fixed background color.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvevo.lib.R;

public class CHHLoadPreviousViewGroup extends LinearLayout {

	private TextView titleTextView;

	public CHHLoadPreviousViewGroup(Context context) {
		super(context);
		init();
	}

	public CHHLoadPreviousViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CHHLoadPreviousViewGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {

		LayoutInflater.from(getContext()).inflate(
				R.layout.view_group_load_previous_lib, this, true);
		titleTextView = (TextView) findViewById(R.id.title_text_view_lib);

		// Subclasses customise the inflated views here; it runs before initViewProperty, so layout
		// params, title background and orientation set in the hook are replaced afterwards.
		setup(this, titleTextView);
		initViewProperty();
	}

	private void initViewProperty() {

		TypedValue attribute = new TypedValue();
		getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, attribute, true);
		// The height is the theme's actionBarSize, converted from its complex dimension to pixels
		// for the current display.
		RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				TypedValue.complexToDimensionPixelSize(attribute.data, getResources().getDisplayMetrics()));
		setLayoutParams(params);

		// Resolve the selectable item background from the theme
		getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, attribute, true);
		// The same TypedValue is reused, so attribute now holds the second resolution and its
		// resourceId is the selectable background.
		int backgroundResourceId = attribute.resourceId;

		titleTextView.setBackgroundResource(backgroundResourceId);

		setBackgroundColor(getResources().getColor(R.color.load_previous_background_color_lib));
		setOrientation(LinearLayout.VERTICAL);
	}

	protected void setup(LinearLayout root, TextView titleTextView) {}

	/**
	 * Only the title is shown or hidden; the group itself keeps its own visibility and its
	 * action-bar height.
	 */
	@Override
	public void setVisibility(int visibility) {
		titleTextView.setVisibility(visibility);
	}
}
