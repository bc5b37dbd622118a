/*
 * Pages through a list of published episodes, one NumberEpisodeFragment per position, and keeps
 * weak references to the fragments it creates so getItem can hand them back. For each page,
 * instantiateItem builds the fragment, records it under its position, then calls the
 * FragmentStatePagerAdapter logic, which calls back into getItem. destroyItem forgets the position
 * before the base class tears it down. setData replaces the whole list and triggers a pager
 * refresh.
 */
package com.syvonex.mobile.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.syvonex.mobile.activities.readcomic.fragment.NumberEpisodeFragment;
import com.syvonex.mobile.entities.PublishedEpisode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NumberEpisodeFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Adapter-owned copy of the episodes; its size is the page count and its indexes are the page
     * positions.
     */
    private final List<PublishedEpisode> publishedEpisodes = new ArrayList<PublishedEpisode>();
    /**
     * Weak entries keyed by page position, filled in instantiateItem and removed in destroyItem.
     */
    private final SparseArray<WeakReference<NumberEpisodeFragment>> fragmentSparseArray = new SparseArray<WeakReference<NumberEpisodeFragment>>();
    /** Keeps the fragment being instantiated reachable until super has taken it. */
    private NumberEpisodeFragment instantiatingFragment;

    public NumberEpisodeFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Only finds a fragment that instantiateItem has registered and not yet destroyed; otherwise,
     * or once the weak reference is cleared, it returns null.
     */
    @Override public Fragment getItem(int position) {
        WeakReference<NumberEpisodeFragment> fragmentWeakReference = fragmentSparseArray.get(position);
        return fragmentWeakReference != null ? fragmentWeakReference.get() : null;
    }

    @Override public int getCount() {
        return publishedEpisodes.size();
    }

    @Override public CharSequence getPageTitle(int position) {
        return null;
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        // The fragment must be registered before super looks it up through getItem
        instantiatingFragment = NumberEpisodeFragment.newInstance(position, publishedEpisodes.get(position));
        fragmentSparseArray.put(position,
                new WeakReference<NumberEpisodeFragment>(instantiatingFragment));
        try {
            return super.instantiateItem(container, position);
        } finally {
            // Cleared even if super throws, so after the call the page is held only by what the
            // FragmentManager keeps.
            instantiatingFragment = null;
        }
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed first so getItem stops returning a page that is about to be destroyed.
        fragmentSparseArray.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * The caller's list is copied, so later changes to it do not reach the pager until setData
     * runs again.
     */
    public void setData(List<PublishedEpisode> publishedEpisodes) {
        this.publishedEpisodes.clear();
        this.publishedEpisodes.addAll(publishedEpisodes);
        notifyDataSetChanged();
    }
}
