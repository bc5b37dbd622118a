/*
 * Featured screen of the marketplace: a list of category rows fetched in the background and
 * cached. onAttach picks up the host when the activity implements MarketPlaceHost, onCreate builds
 * the repository and cache from the host's request code and filter types, onViewCreated finds the
 * list, spinner and placeholder, and onStart launches the load. Each start first shows cached rows
 * or the spinner, then fetches fresh rows off the main thread and swaps them in. It falls back to
 * the placeholder only while the spinner is still showing.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talbedor.sdk.R;
import com.talbedor.sdk.core.J8Client;

import java.util.concurrent.Callable;

public final class FeaturedFragment extends BaseListFragment {

    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView placeholderText;

    ResultCache resultCache;
    AssetRepository dataLoader;
    MarketPlaceHost callbacks;

    /**
     * Creates one FeaturedSectionView per row. bindView expects each data item to be a CategoryRow
     * and needs callbacks set to supply the asset Uri.
     */
    final ItemViewFactory binder = new ItemViewFactory() {

        @Override
        public RelativeLayout createView(ViewGroup parent) {
            return new FeaturedSectionView(parent.getContext());
        }

        @Override
        public void bindView(View view, Object data) {
            ((FeaturedSectionView) view).bindSection((CategoryRow) data, callbacks.getAssetUri());
        }

    };

    public static FeaturedFragment newInstance() {
        FeaturedFragment fragment = new FeaturedFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A context that is not a MarketPlaceHost leaves callbacks null, which also skips
        // repository and cache creation in onCreate.
        if (context instanceof MarketPlaceHost) {
            callbacks = (MarketPlaceHost) context;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a host, dataLoader and resultCache stay null; the startup step in onStart
        // tolerates the null cache.
        if (callbacks != null) {
            dataLoader = new AssetRepository(J8Client.getInstance(), ClientInfo.from(getContext()),
                    callbacks.getRequestCode(), callbacks.getFilterTypes());
            resultCache = new ResultCache(getContext(), callbacks.getRequestCode(),
                    callbacks.getFilterTypes());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.jet_8_asset_manager_featured_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = (RecyclerView) view.findViewById(R.id.jet_8_recycle_view);
        progressBar = (ProgressBar) view.findViewById(R.id.jet_8_progress_bar);
        placeholderText = (TextView) view.findViewById(R.id.jet_8_text_placeholder);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The spinner takes the host's highlight color; without a host it keeps its default tint.
        if (callbacks != null && progressBar.getIndeterminateDrawable() != null) {
            DrawableCompat.setTint(progressBar.getIndeterminateDrawable(), callbacks.getHighlightColor());
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs after onViewCreated in the fragment lifecycle, so the view fields these
        // steps touch are already set. A new load starts on every start, including returns from
        // the back stack.
        BackgroundTask.<JsonItemList>with(this)
                .setRunnable(new Runnable() {
                    @Override
                    public void run() {
                        JsonItemList result;
                        // Falls to the spinner when there is no cache, no entry under 113, a null
                        // entry or an empty list; only a non-empty cached list is shown at once.
                        // On a cache hit only the adapter is swapped, so visibilities stay as the
                        // layout or an earlier run left them.
                        if (resultCache == null || !resultCache.contains(113) || (result = (JsonItemList) resultCache.get(113)) == null || result.size() <= 0) {
                            recyclerView.setVisibility(View.GONE);
                            progressBar.setVisibility(View.VISIBLE);
                            placeholderText.setVisibility(View.GONE);
                        } else {
                            recyclerView.swapAdapter(new PagedAdapter<>(result, binder), false);
                        }
                    }
                })
                .setCallable(new Callable() {
                    @Override
                    public Object call() throws Exception {
                        // Runs on the executor's worker thread, so it must not touch views.
                        return dataLoader.loadItems(301);
                    }
                })
                .setErrorCallback(new ResultCallback<Exception>() {
                    @Override
                    public void run() {
                        // A load failure hides both list and spinner, unless cached rows are
                        // on screen.
                        if (progressBar.getVisibility() == View.VISIBLE) {
                            recyclerView.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            placeholderText.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .setResultCallback(new ResultCallback<JsonItemList>() {

                    @Override
                    public void run() {
                        // A non-empty result replaces the list and is stored under the same key
                        // 113 that the startup step reads, so the next start shows it immediately.
                        // A null or empty result shows the placeholder only when the spinner is
                        // up, which leaves any cached rows in place.
                        if (getResult() != null && getResult().size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            placeholderText.setVisibility(View.GONE);
                            recyclerView.swapAdapter(new PagedAdapter<>(getResult(), binder), false);
                            resultCache.put(113, getResult());
                        } else if (progressBar.getVisibility() == View.VISIBLE) {
                            recyclerView.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            placeholderText.setVisibility(View.VISIBLE);
                        }
                    }

                })
                .execute(AsyncTask.THREAD_POOL_EXECUTOR);

    }

}
