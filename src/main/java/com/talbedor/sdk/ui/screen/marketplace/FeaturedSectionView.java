/*
 * Shows one titled, horizontally scrolling row of a marketplace section, plus a view-more link
 * that opens the whole section. bindSection stores the section and URI and builds a PagedAdapter
 * over the page that matches the section's layout type. That adapter's factory creates
 * AssetItemView tiles and binds each with the same URI; the adapter is swapped into the
 * RecyclerView, and the title is written from the section name and item count. onClick reads the
 * stored section and URI to pick a fragment, so it does nothing until bindSection has run.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talbedor.sdk.R;

import java.util.HashMap;

final class FeaturedSectionView extends RelativeLayout implements View.OnClickListener {

	/**
	 * Byte table read by decode, starting at an index derived from its start argument.
	 */
	private static final byte[] TITLE_FORMAT_DATA = {12, -112, 19, -4, 80, -81, 10, -1, 65, -57};

	/**
	 * Raw map looked up by category ID in bindSection to reuse a PagedAdapter.
	 */
	private final HashMap adapters    = new HashMap();


	private CategoryRow section;

	private int spacing;

	private TextView titleView;
	private TextView viewMoreView;

	private RecyclerView recyclerView;
	private WrapLinearLayoutManager layoutManager;

	private Uri sourceUri;

	public FeaturedSectionView(final Context context) {
		super(context);

		View root = LayoutInflater.from(getContext())
				.inflate(R.layout.jet_8_asset_manager_section_featured_item, this, true);

        spacing = root.getContext().getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offet_large);


        recyclerView = (RecyclerView) root.findViewById(R.id.jet_8_recycle_view);

		// The horizontal orientation makes the section scroll sideways as a single row.
		layoutManager = new WrapLinearLayoutManager(root.getContext());
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

		recyclerView.setLayoutManager(layoutManager);


		titleView = (TextView) root.findViewById(R.id.j8_asset_title_text_view);

		viewMoreView = (TextView) root.findViewById(R.id.j8_view_more_text_view);



		// Adds the small padding dimension as spacing between tiles.
		SpacingItemDecoration itemDecor = new SpacingItemDecoration(root.getContext().getResources()
				.getDimensionPixelSize(R.dimen.jet_8_padding_offet_small));
		recyclerView.addItemDecoration(itemDecor);

		viewMoreView.setOnClickListener(this);
	}

	// Decodes an obfuscated string constant.
	private static String decode(short start, short seed, short lengthKey) {
		// length must be at least 1, so lengthKey may be at most 2; otherwise array creation or
		// the first write throws. The first byte is seed*3+37, and each later byte adds
		// data[index] minus 2, walking forward from index 4-start*2.
		int length = 7 - lengthKey * 3;
		byte[] data = TITLE_FORMAT_DATA;
		byte[] out = new byte[length];
		int index = 4 - start * 2;
		int value = seed * 3 + 37;
		int pos = 0;
		while (true) {
			out[pos] = (byte) value;
			if (++pos == length) {
				return new String(out, 0);
			}
			value = value + data[index] - 2;
			index++;
		}
	}

	@Override
	public void onClick(View v) {
		if (section == null) {
			return;
		}

		if (!(v.getContext() instanceof J8MarketPlaceActivity)) {
			return;
		}

		J8MarketPlaceActivity activity = (J8MarketPlaceActivity) v.getContext();

		// Layout types 202 and 205 each get their own target code, and any other layout type falls
		// to the default.
		switch (section.getLayoutType()) {
			case 202: {
				activity.showFragment(IntentBuilder.newInstance(sourceUri, section.getCategoryId(), section.getName(), 302));
				break;
			}
			case 205: {
				activity.showFragment(IntentBuilder.newInstance(sourceUri, section.getCategoryId(), section.getName(), 306));
				break;
			}
			default: {
				activity.showFragment(IntentBuilder.newInstance(sourceUri, section.getCategoryId(), section.getName(), 301));
			}
		}
	}

	void bindSection(final CategoryRow section, final Uri uri) {
		this.section = section;
		this.sourceUri = uri;
		// The cast is needed because the map is raw. getCategoryId is used as the key, the same
		// key the map is looked up by.
		PagedAdapter adapter = (PagedAdapter) adapters.get(section.getCategoryId());

		int count = 0;

		if (adapter == null) {

			// The layout type picks the page that supplies the items, with the same mapping as
			// onClick. Each bindView casts its element to that page's type, so an element of
			// another type throws ClassCastException.
			switch (section.getLayoutType()) {
				case 202: {
					count = section.getPrimaryPage().getItems().size();

					adapter = new PagedAdapter(section.getPrimaryPage().getItems(), new ItemViewFactory() {
						@Override
						public RelativeLayout createView(final ViewGroup parent) {
							return new AssetItemView(parent.getContext());
						}

						@Override
						public void bindView(final View view, final Object item) {
							((AssetItemView) view).bindItem((JsonCategory) item, uri);
						}
					});
					break;
				}
				case 205: {
					count = section.getVideoAssetPage().getItems().size();

					adapter = new PagedAdapter(section.getVideoAssetPage().getItems(), new ItemViewFactory() {
						@Override
						public RelativeLayout createView(final ViewGroup parent) {
							return new AssetItemView(parent.getContext());
						}

						@Override
						public void bindView(final View view, final Object item) {
							((AssetItemView) view).bindItem((MarketplaceVideoAsset) item, uri);
						}
					});
					break;
				}
				default: {
					count = section.getDefaultPage().getItems().size();

					adapter = new PagedAdapter(section.getDefaultPage().getItems(), new ItemViewFactory() {
						@Override
						public RelativeLayout createView(final ViewGroup parent) {
							return new AssetItemView(parent.getContext());
						}

						@Override
						public void bindView(final View view, final Object item) {
							((AssetItemView) view).bindItem((CategoryInfo) item, uri);
						}
					});
				}
			}
		}


		// Passing true makes the RecyclerView remove and recycle the views it already holds before
		// using the new adapter.
		recyclerView.swapAdapter(adapter, true);

		byte offset = (byte) (TITLE_FORMAT_DATA[7] + 1);
		// The decoded format receives the section name upper-cased in the default locale, and the
		// item count.
		titleView.setText(String.format(decode(offset, offset, offset).intern(), section.getName().toUpperCase(), count));

	}
}
