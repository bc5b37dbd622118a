package com.talbedor.sdk.ui.screen.marketplace;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.talbedor.sdk.R;

import java.lang.ref.WeakReference;

/**
 * Tab count comes from the title string array, not from the switch below. Positions past 3 fall to
 * the default case.
 */
final class MarketplacePagerAdapter extends FragmentStatePagerAdapter {

    private final String[] titles; //Tab titles

    /**
     * Weak references keyed by position, so the adapter holds no lasting strong reference to the
     * pages it creates.
     */
    private final SparseArray<WeakReference<Fragment>> fragmentRefs = new SparseArray<>();

    /** Strong reference to the page being instantiated, held only during instantiateItem. */
    private Fragment pendingFragment;

    public MarketplacePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.titles = context.getResources().getStringArray(R.array.jet_8_asset_manager_title);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null when no page was made for the position or its fragment has been collected.
        WeakReference<Fragment> ref = fragmentRefs.get(position);
        return ref != null ? ref.get() : null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // An entry is made once per position until destroyItem removes it or its fragment is
        // collected, and always before the super call. Positions 0 and above 3 both get FeaturedFragment.
        WeakReference<Fragment> ref = fragmentRefs.get(position);
        pendingFragment = ref != null ? ref.get() : null;
        if (pendingFragment == null) {
            switch (position) {
                case 2: {
                    fragmentRefs.put(position, new WeakReference<>((pendingFragment = MarketplaceFragment.newInstance())));
                    break;
                }
                case 3: {
                    fragmentRefs.put(position, new WeakReference<>((pendingFragment = FeaturedFragment2.newInstance())));
                    break;
                }
                case 1: {
                    fragmentRefs.put(position, new WeakReference<>((pendingFragment = AssetManagerVerticalFragment.newInstance())));
                    break;
                }
                case 0:
                default: {
                    fragmentRefs.put(position, new WeakReference<>((pendingFragment = FeaturedFragment.newInstance())));
                    break;
                }
            }
        }
        try {
            return super.instantiateItem(container, position);
        } finally {
            pendingFragment = null;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropping the entry makes the next instantiateItem create a fresh fragment.
        fragmentRefs.remove(position);
        super.destroyItem(container, position, object);
    }


    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position must be below titles.length.
        return titles[position];
    }
}
