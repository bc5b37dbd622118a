package com.talbedor.sdk.ui.screen.marketplace;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.af;
import android.support.v4.app.z;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.talbedor.sdk.R;

import java.lang.ref.WeakReference;

/**
 * Tab count comes from the title string array, not from the switch below. Positions past 3 fall to
 * the default case.
 */
final class MarketplacePagerAdapter extends af {

    private final String[] titles; //Tab titles

    /**
     * Weak references keyed by position, so the adapter holds no strong reference to the pages it
     * creates.
     */
    private final SparseArray<WeakReference<Fragment>> fragmentRefs = new SparseArray<>();

    public MarketplacePagerAdapter(z fm, Context context) {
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
        // An entry is made only once per position until destroyItem removes it, and always before
        // the super call. Positions 0 and above 3 both get FeaturedFragment.
        if (fragmentRefs.get(position) == null) {
            switch (position) {
                case 2: {
                    fragmentRefs.put(position, new WeakReference<>((MarketplaceFragment.newInstance())));
                    break;
                }
                case 3: {
                    fragmentRefs.put(position, new WeakReference<>((FeaturedFragment2.newInstance())));
                    break;
                }
                case 1: {
                    fragmentRefs.put(position, new WeakReference<>((AssetManagerVerticalFragment.newInstance())));
                    break;
                }
                case 0:
                default: {
                    fragmentRefs.put(position, new WeakReference<>((FeaturedFragment.newInstance())));
                    break;
                }
            }
        }
        return super.instantiateItem(container, position);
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
