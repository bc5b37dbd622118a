/*
 * Shows a star rating bar with cancel and send buttons, displays each new rating as a 0-10 number
 * and passes it to an IRateDialog. The listener must be set with setRatingDialogListener before
 * the user touches the dialog, because onClick and onRatingChanged call it without a null check.
 */
package com.syvonex.mobile.widgets;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RatingBar;

import com.alvevo.lib.view.CHHButton;
import com.alvevo.lib.view.CHHTextView;
import com.syvonex.mobile.R;
import com.syvonex.mobile.interfaces.IRateDialog;

public class RateDialog extends DialogFragment implements View.OnClickListener, RatingBar.OnRatingBarChangeListener {
	private CHHButton cancelButton;
	private CHHButton sendButton;
	private RatingBar ratingBar;
	private CHHTextView tvRating;
	/**
	 * The latest star rating times two; it stays 0 until the bar changes.
	 */
	private float ratingValue = 0;
	private LayoutInflater inflater;
	private IRateDialog ratingDialogListener;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		View view = inflater.inflate(R.layout.dialog_rating, container, false);

		return view;
	}

	/**
	 * The window changes and listener wiring happen here, after onCreateView has inflated the
	 * layout that findViews searches.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getDialog().getWindow().setBackgroundDrawableResource(R.drawable.round_corner_rectangle_white);

		findViews(view);
	}

	/**
	 * The dialog itself receives both button clicks and rating changes; onClick tells the buttons
	 * apart by view id.
	 */
	private void findViews(View view) {
		cancelButton = (CHHButton) view.findViewById(R.id.btnCancelRate);
		sendButton = (CHHButton) view.findViewById(R.id.btnSendRate);
		ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
		tvRating = (CHHTextView) view.findViewById(R.id.tvRating);

		cancelButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		ratingBar.setOnRatingBarChangeListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnCancelRate) {
			ratingDialogListener.onCancel();
		} else if (v.getId() == R.id.btnSendRate) {
			// Send user rating
			ratingDialogListener.onSend();
		}
	}

	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
		// Scale the star rating to a 0-10 score
		ratingValue = rating * 2;
		// The cast drops any fraction, so 3.5 stars become 7.0 and show as "7". fromUser is
		// ignored, so changes made in code are reported too.
		tvRating.setText(String.valueOf((int) ratingValue));
		ratingDialogListener.onRate((int) ratingValue);
	}
	
	public void setRatingDialogListener(IRateDialog ratingDialogListener) {
		this.ratingDialogListener = ratingDialogListener;
	}
}
