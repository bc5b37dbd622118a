/*
 * Inflates the read-comic footer layout into this LinearLayout and lets ButterKnife bind its text
 * and image views. Taps on the favourite, Facebook, Twitter and link views then become calls on an
 * optional OnFooterComicReaderListener. Callers set that listener, switch the favourite label with
 * rerfreshFavourite and fill the schedule line with bind.
 */
package com.syvonex.mobile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvevo.lib.view.CHHTextView;
import com.syvonex.mobile.R;

public class ViewGroupReadComicFooter extends LinearLayout {

	@InjectView(R.id.tv_update_schedule)
	CHHTextView mTvUpdateSchedule;

	@InjectView(R.id.tv_add_to_fav)
	CHHTextView mTvAddToFav;

	@InjectView(R.id.iv_facebook)
	ImageView mIvFacebook;

	@InjectView(R.id.iv_twitter)
	ImageView mIvTwitter;

	@InjectView(R.id.iv_url)
	ImageView mIvUrl;

	private OnFooterComicReaderListener onFooterComicReaderListener;

	public ViewGroupReadComicFooter(Context context) {
		super (context);

		init ();
	}

	public ViewGroupReadComicFooter(Context context, AttributeSet attrs) {
		super (context, attrs);

		init ();
	}

	public ViewGroupReadComicFooter(Context context, AttributeSet attrs, int defStyle) {
		super (context, attrs, defStyle);

		init ();
	}

	/**
	 * Inflation must come before ButterKnife.inject, because injection looks up the child views
	 * that this inflate call attaches to the layout; all three constructors route through here.
	 */
	private void init () {
		LayoutInflater.from(getContext()).inflate(R.layout.view_group_readcomic_footer, this, true);
		ButterKnife.inject (this);
	}

	/**
	 * Passing null turns the four click handlers into no-ops, since each one checks for a listener
	 * before calling it.
	 */
	public void setOnFooterComicReaderListener (OnFooterComicReaderListener l) {
		onFooterComicReaderListener = l;
	}

	@OnClick(R.id.tv_add_to_fav)
	protected void addToFavorite () {
		if (onFooterComicReaderListener != null) onFooterComicReaderListener.onAddToFavouriteClicked ();
	}

	@OnClick(R.id.iv_facebook)
	protected void facebookClicked () {
		if (onFooterComicReaderListener != null) onFooterComicReaderListener.onFacebooClicked();
	}

	@OnClick(R.id.iv_twitter)
	protected void twitterClicked () {
		if (onFooterComicReaderListener != null) onFooterComicReaderListener.onTwitterClicked();
	}

	@OnClick(R.id.iv_url)
	protected void urlClicked () {
		if (onFooterComicReaderListener != null) onFooterComicReaderListener.onUrlClicked();
	}

	/**
	 * Shows the remove label when the comic is already a favourite and the add label otherwise;
	 * mTvAddToFav is set only once init has run.
	 */
	public void rerfreshFavourite(boolean isFavourite) {
		if (isFavourite){
			mTvAddToFav.setText(getResources().getString(R.string.remove_from_favourites));
		}
		else {
			mTvAddToFav.setText(getResources().getString(R.string.add_to_favourites));
		}
	}

	/**
	 * Prefixes the label with the update-schedule string and one space, so a label of "Mondays"
	 * shows as that string followed by " Mondays".
	 */
	public void bind (String sReleaseLabel) {
		mTvUpdateSchedule.setText (getResources().getString(R.string.update_schedule) + " " + sReleaseLabel);
	}

	/**
	 * Each method matches one tappable footer view; the implementer decides what that tap does.
	 */
	public interface OnFooterComicReaderListener {
		void onAddToFavouriteClicked ();
		void onFacebooClicked ();
		void onTwitterClicked ();
		void onUrlClicked ();
	}
}
