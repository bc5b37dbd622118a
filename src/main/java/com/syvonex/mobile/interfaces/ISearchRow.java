package com.syvonex.mobile.interfaces;

/**
 * Search row callbacks: a picked comic, typed keyword, recent-searches visibility.
 */
public interface ISearchRow {
    /**
     * Set the title of comic.
     */
    void onSearchComic(String title);

    /**
     * Set the user search text.
     */
    void onSearch(String keyword);

    /**
     * Set the recentSearches layout visibility.
     */
    void onVisibleLayout(Boolean visibility);
}
