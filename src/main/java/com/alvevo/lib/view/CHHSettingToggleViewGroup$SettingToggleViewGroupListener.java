package com.alvevo.lib.view;

/**
 * Called after the group's switch changes. It carries no value.
 */
public interface CHHSettingToggleViewGroup$SettingToggleViewGroupListener {

	void onChanged();
}
