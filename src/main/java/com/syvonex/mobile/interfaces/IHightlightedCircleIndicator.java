/*
 * Callbacks for left and right swipes at a position, and taps carrying a title and image URL.
 */
package com.syvonex.mobile.interfaces;

public interface IHightlightedCircleIndicator {
	void onSwipeLeft(int pos);
	void onSwipeRight(int pos);
	void onClick(String title, String urlImage);
}
