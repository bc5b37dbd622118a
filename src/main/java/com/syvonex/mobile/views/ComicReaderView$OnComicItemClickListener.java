package com.syvonex.mobile.views;

/**
 * Fired when any page view in ComicReaderView is tapped; no page index is passed.
 */
public interface ComicReaderView$OnComicItemClickListener {
    public void onComicItemClick();
}
