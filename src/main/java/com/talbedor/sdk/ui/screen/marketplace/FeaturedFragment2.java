/*
 * Shows the featured sections as a vertical list of MarketplaceSectionView rows. It follows the
 * same lifecycle as the vertical asset fragment: the host comes from onAttach, the repository and
 * cache are built in onCreate when a host is present, and the views are wired in onViewCreated.
 * Here the BackgroundTask starts at the end of onViewCreated, so it runs each time the view is
 * created rather than on each onStart. It fetches the whole list in one call and has no later
 * pages.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talbedor.sdk.R;
import com.talbedor.sdk.core.J8Client;

public final class FeaturedFragment2 extends BaseListFragment {

    public static FeaturedFragment2 newInstance() {
        return new FeaturedFragment2();
    }

    /**
     * Null unless the context implements MarketPlaceHost; a null host also leaves repository and
     * cache null.
     */
    MarketPlaceHost host;

    ResultCache cache;
    AssetRepository repository;

    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView placeholderText;

    /**
     * There is no page loader: the featured list arrives whole and is wrapped as a single page.
     */
    final FeaturedItemBinder itemFactory = new FeaturedItemBinder(this);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof MarketPlaceHost) {
            host = (MarketPlaceHost) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(host != null) {
            this.repository = new AssetRepository(J8Client.getInstance(), ClientInfo.from(this.getContext()), host.getRequestCode(), host.getFilterTypes());
            this.cache = new ResultCache(this.getContext(), host.getRequestCode(), host.getFilterTypes());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.jet_8_asset_manager_featured_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.recyclerView = view.findViewById(R.id.jet_8_recycle_view);
        this.progressBar = view.findViewById(R.id.jet_8_progress_bar);
        this.placeholderText = view.findViewById(R.id.jet_8_text_placeholder);

        // Rows are stacked vertically, with a gap taken from the small padding dimension.
        recyclerView.setLayoutManager(new WrapLinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new VerticalSpacingDecoration(getContext().getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offet_small)));

        // Tints the spinner only when both the host colour and an indeterminate drawable are
        // present.
        if(host != null && progressBar.getIndeterminateDrawable() != null) {
            DrawableCompat.setTint(progressBar.getIndeterminateDrawable(), host.getHighlightColor());
        }

        // This must come after the findViewById calls, because the reload and result callbacks
        // change the visibility of recyclerView, progressBar and placeholderText.
        BackgroundTask.with(this)
                .setRunnable(new FeaturedReloadTask(this))
                .setCallable(new FeaturedLoadCallable(this))
                .setErrorCallback(new FeaturedLoadFailureTask(this))
                .setResultCallback(new FeaturedLoadSuccessTask(this))
                .execute(AsyncTask.THREAD_POOL_EXECUTOR);
    }

}
