package com.alvevo.lib.view;

/**
 * Implemented by selector fragments that should refresh when updateList runs.
 */
public interface ContentSelectorViewGroup$ContentFragmentListener {

	void onUpdate();
}
