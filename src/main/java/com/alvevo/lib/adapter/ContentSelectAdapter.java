/*
 * Feeds a view pager with fragments looked up by position in a sparse array and tab titles from a
 * parallel string array; the title array's length alone sets the page count.
 */
package com.alvevo.lib.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

public class ContentSelectAdapter extends FragmentStatePagerAdapter {

  private final String[] title;
  private final SparseArray<Fragment> fragmentSparseArray;

  public ContentSelectAdapter(FragmentManager fm, SparseArray<Fragment> fragmentSparseArray, String[] title) {
    super(fm);
    this.fragmentSparseArray = fragmentSparseArray;
    this.title = title;
  }

  @Override
  public Fragment getItem(int position) {
    // A position with no entry in the sparse array returns null.
    return fragmentSparseArray.get(position);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return title[position];
  }

  @Override
  public int getCount() {
    return title.length;
  }
}
