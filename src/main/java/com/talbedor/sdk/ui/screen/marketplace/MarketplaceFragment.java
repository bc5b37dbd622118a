/*
 * Shows the marketplace asset list as a grid, filled from a cache and from a fresh first-page
 * load. onAttach takes the host, onCreate builds the repository and the cache from it, and
 * onViewCreated wires up the grid, progress bar and placeholder. Each onStart gives BackgroundTask
 * a runnable that shows cached items or the progress bar, a callable that loads page 1 on the
 * thread pool, and callbacks that show the result or the placeholder. These helpers read this
 * fragment's package-private fields directly, and onViewCreated sets those fields before onStart
 * runs.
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

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MarketplaceFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public final class MarketplaceFragment extends BaseListFragment {

    /**
     * Shared by every adapter that ShowResultCallback and UpdateResultsRunnable build; together
     * they bind rows and load later pages.
     */
    final AssetItemViewFactory binder = new AssetItemViewFactory(this);
    final AssetPageSource pageLoader = new AssetPageSource(this);

    /**
     * Both stay null when the context does not implement MarketPlaceHost.
     */
    AssetRepository repository;
    ResultCache resultCache;

    MarketPlaceHost host;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView placeholderText;

    public MarketplaceFragment() {
        // Required empty public constructor
    }

    public static MarketplaceFragment newInstance() {
        return new MarketplaceFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MarketPlaceHost)
            host = (MarketPlaceHost) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (host != null) {
            // The repository and the cache get the same request code and filter types from the
            // host.
            repository = new AssetRepository(J8Client.getInstance(), ClientInfo.from(getContext()),
                    host.getRequestCode(), host.getFilterTypes());
            resultCache = new ResultCache(getContext(), host.getRequestCode(), host.getFilterTypes());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.jet_8_asset_manager_vertical_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.jet_8_recycle_view);
        progressBar = view.findViewById(R.id.jet_8_progress_bar);
        placeholderText = view.findViewById(R.id.jet_8_text_placeholder);

        recyclerView.setLayoutManager(new WrapGridLayoutManager(getContext()));
        recyclerView.addItemDecoration(new GridSpacingDecoration(
                getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offet)));

        // Tints the spinner with the host's background colour only when both a host and an
        // indeterminate drawable exist.
        if (host != null && progressBar.getIndeterminateDrawable() != null) DrawableCompat.setTint(
                progressBar.getIndeterminateDrawable(), host.getBackgroundColor());

        // Hide unused views
        view.findViewById(R.id.j8_asset_title_text_view).setVisibility(View.GONE);
        view.findViewById(R.id.j8_view_more_text_view).setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so each return to this fragment repeats the cache check and the
        // page 1 load.
        BackgroundTask.with(this)
                .setRunnable(new UpdateResultsRunnable(this))
                .setCallable(new LoadFirstPageCallable(this))
                .setErrorCallback(new ShowErrorCallback(this))
                .setResultCallback(new ShowResultCallback(this))
                .execute(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
