/*
 * Builds a vertical, full-width menu header that shows one CHHTextView label on a gray background.
 * Each constructor sets layout params and background, inflates the label layout, then fills the
 * label from an optional XML label attribute. setMenuLabel can change the label afterwards.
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

public class CHHProfileMenuLabelViewGroup extends LinearLayout {

	/**
	 * Null when the view is built from code with only a Context.
	 */
	private AttributeSet attrs;
	CHHTextView menuLabel;

	public CHHProfileMenuLabelViewGroup(Context context) {
		super(context);
		init();
	}

	public CHHProfileMenuLabelViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.attrs = attrs;
		init();
	}

	public CHHProfileMenuLabelViewGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.attrs = attrs;
		init();
	}

	private void init() {

		initViewProperty();
		LayoutInflater.from(getContext()).inflate(
				R.layout.view_group_profile_menu_label, this, true);

		menuLabel = (CHHTextView) findViewById(R.id.profile_menu_label_text_lib);

		TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
				R.styleable.CHHProfileMenuLabelViewGroup,
				0, 0);
		String menuLabelString = a.getString(R.styleable.CHHProfileMenuLabelViewGroup_label);
		a.recycle();
		// A missing attribute leaves the label with the text from the inflated layout.
		if (menuLabelString != null) {
			setMenuLabel(menuLabelString);
		}
	}

	private void initViewProperty() {

		setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		setBackgroundColor(getResources().getColor(R.color.gray_user_profile_button_background));
		setOrientation(LinearLayout.VERTICAL);
	}

	/**
	 * Relies on init having found menuLabel; every constructor runs init first.
	 */
	public void setMenuLabel(String label) {
		menuLabel.setText(label);
	}
}
