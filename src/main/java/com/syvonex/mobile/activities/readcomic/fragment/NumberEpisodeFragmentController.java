/*
 * Controller paired with NumberEpisodeFragment; it only passes the fragment to
 * BaseFragmentController and adds no behaviour of its own.
 */
package com.syvonex.mobile.activities.readcomic.fragment;

import com.syvonex.mobile.base.BaseFragmentController;

public class NumberEpisodeFragmentController extends BaseFragmentController<NumberEpisodeFragment> {
    public NumberEpisodeFragmentController(NumberEpisodeFragment fragment) {
        super(fragment);
    }
}
