/*
 * Builds a horizontal, padded settings row with a label and an optional counter, both CHHTextViews
 * inflated from a layout. Each constructor applies layout params, a background selector and
 * padding, then inflates the children and hides the counter. It then reads an optional menu_label
 * attribute from XML to fill the label. Callers later change the text through setMenuLabel and
 * reveal the counter with setMenuCounter.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alvevo.lib.R;

public class CHHProfileMenuButtonViewGroup extends LinearLayout {

	/**
	 * Kept for init to read styled attributes; it stays null when the view is built with the
	 * one-argument constructor.
	 */
	private AttributeSet attrs;
	CHHTextView menuLabel;
	CHHTextView menuCounter;

	public CHHProfileMenuButtonViewGroup(Context context) {
		super(context);
		init();
	}

	public CHHProfileMenuButtonViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.attrs = attrs;
		init();
	}

	public CHHProfileMenuButtonViewGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.attrs = attrs;
		init();
	}

	private void init() {

		initViewProperty();
		LayoutInflater.from(getContext()).inflate(
				R.layout.view_group_profile_menu_button, this, true);

		menuLabel = (CHHTextView) findViewById(R.id.profile_menu_button_label_lib);
		menuCounter = (CHHTextView) findViewById(R.id.profile_menu_button_counter_lib);

		menuCounter.setVisibility(GONE);

		// The label string is copied into a local before recycle, because the TypedArray must not
		// be used after it is recycled.
		TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
				R.styleable.CHHProfileMenuButtonViewGroup,
				0, 0);
		String menuLabelString = a.getString(R.styleable.CHHProfileMenuButtonViewGroup_menu_label);
		a.recycle();
		// Without the attribute, the label keeps whatever text the inflated layout gives it.
		if (menuLabelString != null) {
			setMenuLabel(menuLabelString);
		}
	}

	private void initViewProperty() {

		setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		setBackgroundResource(R.drawable.selector_button_common_settings_lib);

		setOrientation(LinearLayout.HORIZONTAL);

		int padding = getResources().getDimensionPixelOffset(R.dimen.margin_small);
		setPadding(padding, padding, padding, padding);
	}

	public void setMenuLabel(String label) {
		menuLabel.setText(label);
	}

	/**
	 * Null or empty input leaves the counter as it was; once shown, nothing here hides it again.
	 */
	public void setMenuCounter(String counter) {
		if (counter != null && counter.length() > 0) {
			menuCounter.setVisibility(VISIBLE);
			menuCounter.setText(counter);
		}
	}
}
