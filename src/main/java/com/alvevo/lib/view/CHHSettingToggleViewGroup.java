/*
 * Builds a full-width white settings row with an info text and a SwitchCompat toggle inflated from
 * a layout. Callers fill it with bind, which sets the text and initial state before attaching this
 * view as the switch's change listener. As a result, the first bind raises no callback. Each later
 * toggle re-applies the switch's checked state and then notifies the optional
 * SettingToggleViewGroupListener.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alvevo.lib.R;

public class CHHSettingToggleViewGroup extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

	SwitchCompat settingToggleButton;
	CHHTextView settingToggleInfoTextView;

	private SettingToggleViewGroupListener settingToggleViewGroupListener;

	public CHHSettingToggleViewGroup(Context context) {
		super(context);
		init();
	}

	public CHHSettingToggleViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CHHSettingToggleViewGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {

		initViewProperty();
		LayoutInflater.from(getContext()).inflate(
				R.layout.view_group_setting_toggle_lib, this, true);

		findViews();
	}

	private void initViewProperty() {

		setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		setBackgroundColor(getResources().getColor(android.R.color.white));

		setOrientation(LinearLayout.VERTICAL);
	}

	private void findViews() {

		settingToggleButton = (SwitchCompat) findViewById(R.id.setting_toggle_button_compat_lib);
		settingToggleInfoTextView = (CHHTextView) findViewById(R.id.setting_toggle_info_textview_lib);
	}

	public void setSettingToggleViewGroupListener(SettingToggleViewGroupListener settingToggleViewGroupListener) {
		this.settingToggleViewGroupListener = settingToggleViewGroupListener;
	}

	/**
	 * On a second bind the listener from the first is already attached, so a changed state fires
	 * onCheckedChanged and notifies the listener.
	 */
	public void bind(String infoText, Boolean isChecked) {
		settingToggleInfoTextView.setText(infoText);
		setSettingToggleButtonChecked(isChecked);
		settingToggleButton.setOnCheckedChangeListener(this);
	}

	/**
	 * The Boolean is unboxed here, so a null isChecked throws NullPointerException.
	 */
	public void setSettingToggleButtonChecked(Boolean isChecked) {
		settingToggleButton.setChecked(isChecked);
	}

	public SwitchCompat getSettingToggleButton() {
		return settingToggleButton;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {

		// Sets the switch to the state it already reports; setChecked on an unchanged state does
		// not call the listener again, so this does not recurse.
		if (compoundButton.isChecked()) {
			setSettingToggleButtonChecked(true);
		} else {
			setSettingToggleButtonChecked(false);
		}

		// The listener is optional; without one the switch still toggles but no one is told.
		if (settingToggleViewGroupListener != null) {
			settingToggleViewGroupListener.onChanged();
		}
	}

	/**
	 * onChanged carries no state, so receivers read the new value through getSettingToggleButton.
	 */
	public interface SettingToggleViewGroupListener {

		void onChanged();
	}
}
