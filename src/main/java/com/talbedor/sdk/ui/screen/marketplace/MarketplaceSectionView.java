/*
 * Shows one marketplace category row as a title above a RecyclerView. bind picks a layout manager
 * and a paged adapter from the row's type, and reuses any adapter found under the row's key in the
 * adapters map. It also scrolls to any position stored under that same key. Keying both maps by
 * row lets one view be rebound to different rows.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talbedor.sdk.R;

import java.util.HashMap;

final class MarketplaceSectionView extends RelativeLayout {
    private Uri uri;
    private RecyclerView recyclerView;
    private TextView titleView;
    private final HashMap scrollPositions = new HashMap();
    private final HashMap adapters = new HashMap();
    private CategoryRow section;

    public MarketplaceSectionView(Context context) {
        super(context);
        // With attachToRoot true, inflate returns this view, so the findViewById calls below
        // search the inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.jet_8_asset_manager_section_search_item, this, true);
        recyclerView = (RecyclerView) view.findViewById(R.id.jet_8_recycle_view);
        titleView = (TextView) view.findViewById(R.id.j8_asset_title_text_view);
    }

    final void bind(CategoryRow sec, Uri uri) {
        section = sec;
        this.uri = uri;
        // When an adapter is cached under this key, the switch is skipped, so whatever layout
        // manager an earlier bind set stays in place.
        PagedAdapter<?, ?> adapter = (PagedAdapter) adapters.get(sec.getKey());
        if (adapter == null) {
            // Type 204 gives a vertical grid of SearchTagView over image data, and 203 gives a
            // linear list of CategoryItemView over video data. Any other type leaves the adapter
            // null, so setAdapter clears the list.
            switch (sec.getType()) {
                case 204:
                    GridLayoutManager gridManager = new WrapGridLayoutManager(getContext());
                    gridManager.setOrientation(GridLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(gridManager);
                    // The bindView callbacks read the bind parameter uri, which shadows the field.
                    // A reused adapter therefore keeps the uri from the call that built it, not
                    // the uri of later binds.
                    adapter = new PagedAdapter<>(sec.getImageData().getPageSource(), new ItemViewFactory() {
                        @Override
                        public final RelativeLayout createView(ViewGroup parent) {
                            return new SearchTagView(parent.getContext());
                        }

                        @Override
                        public final void bindView(View view, Object item) {
                            ((SearchTagView) view).bind((MarketplaceGridItem) item, uri);
                        }
                    });
                    break;
                case 203:
                    WrapLinearLayoutManager linearManager = new WrapLinearLayoutManager(getContext());
                    recyclerView.setLayoutManager(linearManager);
                    adapter = new PagedAdapter<>(sec.getVideoData().getPageSource(), new ItemViewFactory() {
                        @Override
                        public final RelativeLayout createView(ViewGroup parent) {
                            return new CategoryItemView(parent.getContext());
                        }

                        @Override
                        public final void bindView(View view, Object item) {
                            ((CategoryItemView) view).bind((Category2) item, uri);
                        }
                    });
                    break;
            }
        }
        // A tag grid and a card list share one view type: setAdapter drops the old section's
        // recycled views, so the new adapter never binds a view of the other kind.
        recyclerView.setAdapter(adapter);
        // A scroll is requested only when a position is stored for this key; without one, no
        // scroll call is made.
        switch (scrollPositions.containsKey(sec.getKey()) ? 1 : 0) {
            case 1:
                // The stored value is cast to Integer and unboxed, so a non-Integer entry throws
                // ClassCastException and a null entry throws NullPointerException.
                recyclerView.scrollToPosition(((Integer) scrollPositions.get(sec.getKey())).intValue());
                break;
        }
        titleView.setText(sec.getTitle());
    }
}
