/*
 * Lists comic images, showing each one in a ComicItemViewGroup built from the stored context and
 * bound to the image at its position.
 */
package com.syvonex.mobile.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.syvonex.mobile.base.AbstractAdapter;
import com.syvonex.mobile.entities.Image;
import com.syvonex.mobile.views.ComicItemViewGroup;

public class ReadComicAdapter extends AbstractAdapter<Image> {

	private Context context;
	
	public ReadComicAdapter(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	protected void onBind(int pos, View view, ViewGroup parent) {
		((ComicItemViewGroup) view).bind(getItem(pos));
	}

	@Override
	protected View onCreate(int pos, View view, ViewGroup parent) {
		// The passed view is ignored, so this always builds a fresh item view.
		return new ComicItemViewGroup(context);
	}
}
