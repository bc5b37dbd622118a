package com.alvevo.lib.view;

import com.alvevo.lib.entity.FrameImpl;

/**
 * Frame events, passed on to the frame fragment the selector creates.
 */
public interface ContentSelectorViewGroup$ContentSelectorListener {

	void onFrameSelected(FrameImpl frameImpl);

	void onFrameBind(FrameImpl frameImpl);
}
