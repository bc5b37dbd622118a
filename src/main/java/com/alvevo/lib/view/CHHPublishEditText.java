/*
 * Edit text that makes the soft keyboard show an action key. It forces the Done action when the
 * current action bits overlap Done's bits. It also clears the flag that asks for an enter key
 * instead of the action.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class CHHPublishEditText extends CHHEditText {

	public CHHPublishEditText(Context context) {
		super(context);
	}

	public CHHPublishEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CHHPublishEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {

		InputConnection inputConnection = super.onCreateInputConnection(outAttrs);

		int imeActions = outAttrs.imeOptions & EditorInfo.IME_MASK_ACTION;

		// The test is a bit overlap, not equality, so any action whose bits share one with DONE is
		// also replaced by DONE.
		if ((imeActions & EditorInfo.IME_ACTION_DONE) != 0) {

			// clear the existing action
			outAttrs.imeOptions ^= imeActions;

			// set the DONE action
			outAttrs.imeOptions |= EditorInfo.IME_ACTION_DONE;
		}

		// Remove the no-enter-action flag
		if ((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
			// Without this flag the keyboard shows the action key instead of a plain enter key,
			// even on multi-line input.
			outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
		}

		// The superclass connection is returned unchanged; only outAttrs is edited.
		return inputConnection;
	}
}
