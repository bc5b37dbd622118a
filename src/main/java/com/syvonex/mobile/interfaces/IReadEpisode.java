/*
 * Callbacks for an episode reader: page swipes, favouriting, sharing, web-view taps and finished
 * loads.
 */
package com.syvonex.mobile.interfaces;

public interface IReadEpisode {
    void onSwipeWebView(int position);
    void onAddFavorite();
    void onShareFacebook();
    void onShareTwitter();
    void onShareUrl();
    void onWebViewClick();
    void onWebFinishLoad();
}
