/*
 * Pages through published episodes with one ReadComicFragment per position, keeping weak
 * references to the fragments it creates so getItem can return them. instantiateItem creates and
 * registers the fragment before calling the FragmentStatePagerAdapter logic, which fetches it back
 * through getItem. destroyItem drops the entry before the base class removes the page, and setData
 * swaps in a new list and refreshes the pager.
 */
package com.syvonex.mobile.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.syvonex.mobile.activities.readcomic.fragment.ReadComicFragment;
import com.syvonex.mobile.entities.PublishedEpisode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ReadComicFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private final List<PublishedEpisode> publishedEpisodes = new ArrayList<PublishedEpisode>();
    /**
     * Weak entries keyed by page position, present from instantiateItem until destroyItem.
     */
    private final SparseArray<WeakReference<ReadComicFragment>> fragmentSparseArray = new SparseArray<WeakReference<ReadComicFragment>>();
    /** Keeps the fragment being instantiated reachable until super has taken it. */
    private ReadComicFragment instantiatingFragment;

    public ReadComicFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Returns null when no fragment is registered at pos or when its weak reference has been
     * cleared.
     */
    @Override public Fragment getItem(int pos) {
        WeakReference<ReadComicFragment> fragmentWeakReference = fragmentSparseArray.get(pos);
        return fragmentWeakReference != null ? fragmentWeakReference.get() : null;
    }

    @Override public int getCount() {
        return publishedEpisodes.size();
    }

    @Override public CharSequence getPageTitle(int pos) {
        // The tab title is the episode's order value, so pos must be below getCount.
        return publishedEpisodes.get(pos).getOrder();
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        // The fragment must be registered before super looks it up through getItem
        instantiatingFragment = ReadComicFragment.newInstance(position, publishedEpisodes.get(position));
        fragmentSparseArray.put(position,
                new WeakReference<ReadComicFragment>(instantiatingFragment));
        try {
            return super.instantiateItem(container, position);
        } finally {
            // Cleared even if super throws, leaving the page held only by the FragmentManager.
            instantiatingFragment = null;
        }
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        // Forgotten first so getItem no longer returns a page that is being destroyed.
        fragmentSparseArray.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * The given list is copied, so the page count only changes on the next call.
     */
    public void setData(List<PublishedEpisode> publishedEpisodes) {
        this.publishedEpisodes.clear();
        this.publishedEpisodes.addAll(publishedEpisodes);
        notifyDataSetChanged();
    }
}
