/*
 * Hosts a PagerSlidingTabStrip over a NonSwipableViewPager that pages between fragments kept in a
 * SparseArray keyed by position. Construction only inflates the two views. The caller must then
 * call one of the init overloads with a FragmentManager and tab titles. Each overload builds a
 * ContentSelectAdapter over that SparseArray, wires the pager and tab strip, then restyles the tab
 * labels. addFragment stores more fragments, and updateList asks every stored fragment that
 * implements ContentFragmentListener to refresh.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.alvevo.lib.R;
import com.alvevo.lib.adapter.ContentSelectAdapter;
import com.alvevo.lib.entity.FrameImpl;
import com.alvevo.lib.fragment.FrameFragment;
import com.alvevo.lib.util.TypefacePool;

import java.util.List;

public class ContentSelectorViewGroup extends LinearLayout {

	public static final int LIST_SIZE = 15;

	public static final String LAST_ID = "-2";

	//id, fragment mapping
	private SparseArray<Fragment> fragmentSparseArray = new SparseArray<>();

	private NonSwipableViewPager viewPager;
	private PagerSlidingTabStrip tabStrip;

	/**
	 * Rebuilt by every init overload and null until one runs, so the pager has no adapter before
	 * that.
	 */
	private ContentSelectAdapter adapter;

	/**
	 * The FrameFragment-building overload also hands this same listener to that fragment.
	 */
	private ContentSelectorListener contentSelectorListener;

	public ContentSelectorViewGroup(Context context) {
		super(context);
		init();
	}

	public ContentSelectorViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ContentSelectorViewGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		initViewProperty();
		LayoutInflater.from(getContext()).inflate(
				R.layout.view_group_content_selector_lib, this, true);
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs_lib);
		viewPager = (NonSwipableViewPager) findViewById(R.id.view_pager_lib);
	}

	/**
	 * Adds no fragment itself; the adapter receives the SparseArray with whatever addFragment has
	 * put in it.
	 */
	public void init(FragmentManager manager, String[] titles, ContentSelectorListener listener) {
		this.contentSelectorListener = listener;
		adapter = new ContentSelectAdapter(manager, fragmentSparseArray, titles);
		adapter.notifyDataSetChanged();
		viewPager.setAdapter(adapter);
		tabStrip.setViewPager(viewPager);

		changeFontPager();
	}

	/**
	 * Puts the given fragment at position 0, replacing any earlier entry there, before the array
	 * goes to the adapter.
	 */
	public void init(Fragment fragment, FragmentManager manager, String[] titles, ContentSelectorListener listener, Uri videoUri, List<FrameImpl> frameImplList) {
		this.contentSelectorListener = listener;
		fragmentSparseArray.put(0, fragment);
		adapter = new ContentSelectAdapter(manager, fragmentSparseArray, titles);
		viewPager.setAdapter(adapter);
		tabStrip.setViewPager(viewPager);

		changeFontPager();
	}

	/**
	 * Builds a FrameFragment from the video URI and frame list, gives it the listener and stores
	 * it at position 0.
	 */
	public void init(FragmentManager manager, String[] titles, ContentSelectorListener listener, Uri videoUri, List<FrameImpl> frameImplList) {
		this.contentSelectorListener = listener;
		FrameFragment frameFragment = FrameFragment.newInstance(videoUri);
		frameFragment.setFrameList(frameImplList);
		frameFragment.setListener(listener);
		fragmentSparseArray.put(0, frameFragment);
		adapter = new ContentSelectAdapter(manager, fragmentSparseArray, titles);
		viewPager.setAdapter(adapter);
		tabStrip.setViewPager(viewPager);

		changeFontPager();
	}

	private void initViewProperty() {

		setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		setOrientation(LinearLayout.VERTICAL);
	}

	/**
	 * The same index replaces the earlier fragment; nothing here notifies the adapter, so the
	 * pager is not refreshed by this call.
	 */
	public void addFragment(int index, Fragment fragment) {
		fragmentSparseArray.put(index, fragment);
	}

	/**
	 * Walks by position and looks each key up again, so sparse keys work: with keys 0 and 2, i=0
	 * gives key 0 and i=1 gives key 2.
	 */
	public void updateList() {
		for (int i = 0; i < fragmentSparseArray.size(); i++) {
			int key = fragmentSparseArray.keyAt(i);
			Fragment fragment = fragmentSparseArray.get(key);

			if (fragment instanceof ContentFragmentListener) {
				((ContentFragmentListener) fragment).onUpdate();
			}
		}
	}

	/**
	 * Must run after tabStrip.setViewPager, which creates the tab views this method walks.
	 */
	private void changeFontPager() {

		// Font
		String font = "fonts/" + getContext().getString(R.string.lato_regular);
		Typeface typefaceNew = TypefacePool.getTypeface(getContext(), font);

		// Assumes the strip's first child is the container of tab views; children that are not
		// TextViews are left as they are.
		ViewGroup vg = (ViewGroup) tabStrip.getChildAt(0);
		int tabsCount = vg.getChildCount();

		for (int j = 0; j < tabsCount; j++) {
			View tabViewChild = vg.getChildAt(j);

			if (tabViewChild instanceof TextView) {
				TextView tabTextView = (TextView) tabViewChild;

				// The text appearance is applied first because it also sets a text color, which
				// the next line then overrides.
				tabTextView.setTextAppearance(getContext(), android.R.style.TextAppearance_Medium);

				tabTextView.setTextColor(getResources().getColor(R.color.view_pager_content_selector_textview_lib));
				tabTextView.setTypeface(typefaceNew);
			}
		}
	}

	/**
	 * Implemented by tab fragments that want updateList's refresh call.
	 */
	public interface ContentFragmentListener {

		void onUpdate();
	}

	/**
	 * Receives frame events; the FrameFragment built in one init overload gets this listener.
	 */
	public interface ContentSelectorListener {

		void onFrameSelected(FrameImpl frameImpl);

		void onFrameBind(FrameImpl frameImpl);
	}
}
