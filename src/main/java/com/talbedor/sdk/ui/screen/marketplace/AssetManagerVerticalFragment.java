/*
 * Shows a paged grid of marketplace video assets. onAttach takes the host from the context,
 * onCreate builds the repository and result cache from the host's request code and filter types,
 * and onViewCreated wires the grid, spacing and spinner tint. onStart starts a BackgroundTask with
 * four helpers: ReloadTask (cached list or spinner), LoadCallable (first-page fetch), and
 * LoadFailureTask and LoadSuccessTask (placeholder or list). The helpers read and write this
 * fragment's package-private fields directly, so those fields are state shared between the
 * fragment and them.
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

public final class AssetManagerVerticalFragment extends BaseListFragment {

    public static AssetManagerVerticalFragment newInstance() {
        return new AssetManagerVerticalFragment();
    }

    /**
     * Stays null when the attaching context does not implement MarketPlaceHost, and then onCreate
     * leaves repository and cache null as well.
     */
    MarketPlaceHost host;

    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView placeholderText;

    ResultCache cache;
    AssetRepository repository;

    /**
     * Both helpers only keep a reference to this fragment and read host and repository when they
     * are called, so they can be created here before onAttach runs.
     */
    final AssetItemBinder itemFactory = new AssetItemBinder(this);
    final AssetItemLoader itemLoader = new AssetItemLoader(this);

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
        // Without a host, neither repository nor cache is created.
        if(host != null) {
            this.repository = new AssetRepository(J8Client.getInstance(), ClientInfo.from(this.getContext()), host.getRequestCode(), host.getFilterTypes());
            this.cache = new ResultCache(this.getContext(), host.getRequestCode(), host.getFilterTypes());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
         View view = inflater.inflate(R.layout.jet_8_asset_manager_vertical_list, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.jet_8_recycle_view);
        progressBar = view.findViewById(R.id.jet_8_progress_bar);
        placeholderText = view.findViewById(R.id.jet_8_text_placeholder);
        // The gap between cells is a pixel size taken from a dimension resource.
        recyclerView.addItemDecoration(new GridSpacingDecoration(getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offet)));
        recyclerView.setLayoutManager(new WrapGridLayoutManager(this.getContext()));
        // Tints the spinner only when a host supplies the colour and the bar has an indeterminate
        // drawable to tint.
        if(host != null && progressBar.getIndeterminateDrawable() != null) {
            DrawableCompat.setTint(progressBar.getIndeterminateDrawable(), host.getHighlightColor());
        }
        // The layout has a title label and a view-more label; this screen hides both and shows
        // only the grid.
        view.findViewById(R.id.j8_asset_title_text_view).setVisibility(View.GONE);
        view.findViewById(R.id.j8_view_more_text_view).setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();

        // This runs on every onStart, so each return to the screen checks the cache again and
        // fetches page 1 again.
        BackgroundTask.with(this)
                .setRunnable(new ReloadTask(this))
                .setCallable(new LoadCallable(this))
                .setErrorCallback(new LoadFailureTask(this))
                .setResultCallback(new LoadSuccessTask(this))
                .execute(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
