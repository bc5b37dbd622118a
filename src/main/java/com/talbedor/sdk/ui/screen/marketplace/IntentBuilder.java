/*
 * Shows one full marketplace list as a paged grid below a toolbar, with the host activity
 * supplying colours, request data and toolbar setup. newInstance stores the uri, category id,
 * title and list type in the arguments, onCreate reads them back and builds the shared
 * AssetRepository, and onViewCreated starts one background load chosen by the search key or, when
 * that is absent, by the list type. Every load branch pairs four pieces: a Callable that fetches
 * page 1, a result callback that switches between spinner, placeholder and list, a PageSource that
 * fetches pages by number through the same loader method, and an ItemViewFactory that binds each
 * item with the fragment's uri. The nested classes read the fragment's fields directly, so they
 * rely on onAttach, onCreate and onViewCreated having run in that order.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talbedor.sdk.R;
import com.talbedor.sdk.core.J8Client;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.Callable;
import java.io.IOException;
import org.json.JSONException;
import android.widget.RelativeLayout;

/**
 * Fragment showing all items within a certain asset list.
 *
 */
public final class IntentBuilder extends BaseListFragment {
    /**
     * Table read only through decodeString and as single-entry seeds at the key call sites;
     * entries act as steps added to a running character value. The argument keys are built from
     * it, so changing any entry changes the keys used by newInstance and onCreate at once.
     */
    private static final byte[] encodedData = {21, -77, -1, 73, 17, -6, -4, -19, -4, 16, 2, -18, 11, 5, 17, -6, -4, -19, -4, 19, 3, -11, -13, 17, -6, -4, -19, -4, 19, -13, 9, -10, -9, 17, -6, -4, -19, -4, 8, -7, -1, 7, 4, -13, -5, 1, -6, 11, 17, -6, -4, -19, -4, 15, -10, 5, 3, -7};
    /**
     * Read from the arguments in onCreate and handed to every item view on bind, so all items of
     * one list share it.
     */
    Uri uri;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView placeholderText;
    /**
     * Scopes every loader call except loadPage and loadSearchPage; it is 0 when the arguments do
     * not hold it, because Bundle.getInt defaults to 0.
     */
    int categoryId;
    /**
     * When non-null it selects the search branch in onViewCreated before listType is looked at.
     */
    String searchKey;
    /**
     * Set only when the host context implements ActivityArgs; while null, onResume skips the
     * toolbar setup.
     */
    private ActivityArgs listener;
    private String title;
    /**
     * Expected to be one of the Type values; any other value, including the default 0, starts no
     * load.
     */
    private int listType;
    /**
     * Set in onAttach only when the host implements MarketPlaceHost; onCreate uses it without a
     * null check.
     */
    private MarketPlaceHost themeProvider;
    private Toolbar toolbar;
    /**
     * Created in onCreate and shared by every Callable and PageSource below, so its methods are
     * called from background threads.
     */
    AssetRepository itemsLoader;

    /**
     * Creates new instance of fragment
     *
     * @param categoryId category id
     * @param uri        action uri
     * @param title      list title
     * @param type       list type
     */
    public static IntentBuilder newInstance(Uri uri, int categoryId, String title, @IntentBuilder.Type int type) {
        // Every key is computed by decodeString and must be built from exactly the same seed
        // expressions as the matching read in onCreate; a mismatch makes the read fall back to the
        // Bundle default of 0 or null.
        IntentBuilder fragment = new IntentBuilder();
        Bundle args = new Bundle();
        // The seeds are narrowed to byte here; the third one widens back to int inside
        // decodeString.
        args.putInt(decodeString((byte)(encodedData[45] - 1), (byte)(encodedData[45] - 1), (byte) encodedData[53]), categoryId);
        args.putParcelable(decodeString((byte)encodedData[13], (byte)(encodedData[13] - 5), (byte)(encodedData[13] - 5)), uri);
        // This expression differs from the uri key only in the OR on the third seed, so both keys
        // have the same length and first character but read the table from different starting
        // points.
        args.putString(decodeString((byte)encodedData[13], (byte)(encodedData[13] - 5), (byte)((encodedData[13] - 5) | 25)), title);
        args.putInt(decodeString((byte)-encodedData[5], (byte)(encodedData[45] - 1), (byte)((encodedData[45] - 1) | 34)), type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A host implementing neither interface leaves both listener and themeProvider null.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ActivityArgs) {
            this.listener = (ActivityArgs) context;
        }
        if (context instanceof MarketPlaceHost) {
            this.themeProvider = (MarketPlaceHost) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments every field keeps its default, so listType is 0 and no branch in
        // onViewCreated starts a load.
        Bundle args = getArguments();
        if (args != null) {
            this.categoryId = args.getInt(decodeString((byte)(encodedData[45] - 1), (byte)(encodedData[45] - 1), (byte) encodedData[53]));
            this.uri = (Uri) args.getParcelable(decodeString((byte)encodedData[13], (byte)(encodedData[13] - 5), (byte)(encodedData[13] - 5)));
            this.listType = args.getInt(decodeString((byte)-encodedData[5], (byte)(encodedData[45] - 1), (byte)((encodedData[45] - 1) | 34)));
            this.title = args.getString(decodeString((byte)encodedData[13], (byte)(encodedData[13] - 5), (byte)((encodedData[13] - 5) | 25)));
            // newInstance writes no value under this key expression, so this read yields null
            // unless the arguments were filled in some other way.
            this.searchKey = args.getString(decodeString((byte)encodedData[13], (byte)(encodedData[13] - 5), (byte)((encodedData[13] - 5) | 44)));
        }
        // The host must implement MarketPlaceHost, because themeProvider is dereferenced here;
        // onAttach runs before onCreate in the fragment lifecycle, so the field is set by now when
        // the host qualifies. The loader combines the shared J8Client instance, client info from
        // the context and the host's request code and filter types.
        this.itemsLoader = new AssetRepository(J8Client.getInstance(), ClientInfo.from(getContext()), this.themeProvider.getRequestCode(), this.themeProvider.getFilterTypes());
    }

    @Override
    public final android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.jet_8_more_fragment, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.jet_8_recycle_view);
        this.progressBar = (ProgressBar) view.findViewById(R.id.jet_8_progress_bar);
        this.placeholderText = (TextView) view.findViewById(R.id.jet_8_text_placeholder);
        // The layout manager is set here, before any result callback sets an adapter, so the first
        // page can be laid out as soon as it arrives.
        WrapGridLayoutManager layoutManager = new WrapGridLayoutManager(getContext());
        this.recyclerView.setLayoutManager(layoutManager);
        // The layout's section title and "view more" link are hidden on this full-list screen.
        view.findViewById(R.id.j8_asset_title_text_view).setVisibility(View.GONE);
        view.findViewById(R.id.j8_view_more_text_view).setVisibility(View.GONE);
        this.toolbar = (Toolbar) view.findViewById(R.id.jet_8_toolbar);
        this.toolbar.setTitle(this.title);
        // Colours apply only when the host supplies them: the highlight colour fills the toolbar
        // and tints the spinner, and the host's background colour is used for the title text.
        if (this.themeProvider != null) {
            this.toolbar.setBackgroundColor(this.themeProvider.getHighlightColor());
            this.toolbar.setTitleTextColor(this.themeProvider.getBackgroundColor());
            // Some progress bars have no indeterminate drawable; tinting is skipped for them.
            if (this.progressBar.getIndeterminateDrawable() != null) {
                DrawableCompat.setTint(this.progressBar.getIndeterminateDrawable(), this.themeProvider.getHighlightColor());
            }
        }
        // One loading runnable and one error callback are shared by all branches below; only the
        // Callable and the result callback change between list types.
        IntentBuilder$1 onStart = new IntentBuilder$1(this);
        IntentBuilder$11 errorSection = new IntentBuilder$11(this);
        // A search key takes precedence: this branch returns early, so listType is ignored during
        // a search.
        if (this.searchKey != null) {
            // Search pages come from loadSearchPage with the key; the executor passed is
            // AsyncTask's shared thread pool.
            BackgroundTask.with(this).setRunnable(onStart).setCallable(new IntentBuilder$13(this)).setErrorCallback(errorSection).setResultCallback(new IntentBuilder$12(this)).execute(AsyncTask.THREAD_POOL_EXECUTOR);
            return;
        }
        // Type to loader mapping: 301 loadPage, 302 loadPromoPage as promo result, 303
        // loadSectionPage, 304 loadCategoryPage, 305 loadFeaturedPage, 306 loadPromoPage as
        // product result, 307 loadBannerPage. Each branch's Callable and its PageSource call the
        // same method, so page 1 and later pages share source and item type.
        switch (this.listType) {
            case 301:
                BackgroundTask.with(this).setRunnable(onStart).setCallable(new IntentBuilder$15(this)).setErrorCallback(errorSection).setResultCallback(new IntentBuilder$14(this)).execute(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case 302:
                BackgroundTask.with(this).setRunnable(onStart).setCallable(new IntentBuilder$2(this)).setErrorCallback(errorSection).setResultCallback(new IntentBuilder$18(this)).execute(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case 303:
                BackgroundTask.with(this).setRunnable(onStart).setCallable(new IntentBuilder$17(this)).setErrorCallback(errorSection).setResultCallback(new IntentBuilder$16(this)).execute(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case 304:
                BackgroundTask.with(this).setRunnable(onStart).setCallable(new IntentBuilder$8(this)).setErrorCallback(errorSection).setResultCallback(new IntentBuilder$7(this)).execute(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case 305:
                BackgroundTask.with(this).setRunnable(onStart).setCallable(new IntentBuilder$10(this)).setErrorCallback(errorSection).setResultCallback(new IntentBuilder$9(this)).execute(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case 306:
                BackgroundTask.with(this).setRunnable(onStart).setCallable(new IntentBuilder$6(this)).setErrorCallback(errorSection).setResultCallback(new IntentBuilder$5(this)).execute(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case 307:
                BackgroundTask.with(this).setRunnable(onStart).setCallable(new IntentBuilder$4(this)).setErrorCallback(errorSection).setResultCallback(new IntentBuilder$3(this)).execute(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            // Unknown types start no task, so the views keep the visibility they were inflated
            // with.
            default:
                break;
        }
    }

    /**
     * Toolbar setup is repeated on every resume with type 0, only when the host implements
     * ActivityArgs; toolbar is already set, since onViewCreated runs before onResume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.listener != null) {
            this.listener.setupToolbarWithType(this.toolbar, 0);
        }
    }

    /**
     * Decodes an obfuscated string stored in encodedData.
     */
    private static String decodeString(byte lengthSeed, byte valueSeed, int offsetSeed) {
        byte[] data = encodedData;
        // The output length is 16 minus lengthSeed; for example a lengthSeed of 13 gives 3
        // characters. lengthSeed must stay below 16, because a size of zero or less fails on the
        // first write or the allocation.
        int size = 16 - lengthSeed;
        byte[] out = new byte[size];
        int last = size - 1;
        // The first character is 101 minus twice valueSeed; for a valueSeed of 10 it is 81.
        int value = 101 - valueSeed * 2;
        // index is incremented before each use, so the first table entry read is at 48 minus
        // offsetSeed and each further character reads the next entry; offsetSeed must keep all of
        // them inside the table.
        int index = 47 - offsetSeed;
        int pos = 0;
        while (true) {
            index++;
            // The cast keeps only the low 8 bits, so a running value outside the byte range wraps.
            out[pos] = (byte) value;
            // The exit check comes after the write and before the step, so exactly size bytes are
            // written and size minus 1 table entries are read.
            if (pos == last) {
                break;
            }
            pos++;
            // Each step adds the table entry plus 2 to the previous value; from 81 with an entry
            // of -5 the next value is 78.
            value = value + data[index] + 2;
        }
        // The String constructor taking a hibyte of 0 maps each byte straight to the char with its
        // unsigned value, with no charset involved; intern returns the pooled instance, so equal
        // keys are the same String object.
        return new String(out, 0).intern();
    }

    /**
     * Switches the screen into its loading state
     */
    static final class IntentBuilder$1 implements Runnable {

        /**
         * The runnable touches the view fields set in onViewCreated, so it must not run before
         * that method.
         */
        private IntentBuilder fragment;

        IntentBuilder$1(IntentBuilder intentBuilder) {
            this.fragment = intentBuilder;
        }

        @Override
        public final void run() {
            // While loading, only the progress bar shows.
            this.fragment.recyclerView.setVisibility(View.GONE);
            // The placeholder is hidden too, so a reload after an empty or failed result does not
            // leave stale text on screen.
            this.fragment.progressBar.setVisibility(View.VISIBLE);
            this.fragment.placeholderText.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the first page of the list
     */
    static final class IntentBuilder$3 extends ResultCallback<AssetListResult> {

        /**
         * The nested page source and view factory reach the fragment through this field.
         */
        final IntentBuilder outer;

        IntentBuilder$3(IntentBuilder intentBuilder) {
            this.outer = intentBuilder;
        }

        @Override
        public final void run() {
            // A null result and an empty first page are treated alike: the placeholder shows,
            // exactly as in the error callback.
            if (getResult() == null || getResult().getItems().size() <= 0) {
                this.outer.recyclerView.setVisibility(View.GONE);
                this.outer.progressBar.setVisibility(View.GONE);
                this.outer.placeholderText.setVisibility(View.VISIBLE);
            } else {
                this.outer.recyclerView.setVisibility(View.VISIBLE);
                this.outer.progressBar.setVisibility(View.GONE);
                this.outer.placeholderText.setVisibility(View.GONE);
                // Item spacing comes from the jet_8_padding_offet dimension, converted to pixels
                // by getDimensionPixelSize.
                this.outer.recyclerView.addItemDecoration(new GridSpacingDecoration(this.outer.getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offet)));
                // Handles list type 307: the first page seeds a PagedList whose further pages come
                // from IntentBuilder$3$1, and IntentBuilder$3$2 creates and binds the cells.
                this.outer.recyclerView.setAdapter(new PagedAdapter<>(new PagedList((AssetPageBase) getResult(), new IntentBuilder$3$1(this)), new IntentBuilder$3$2(this)));
            }
        }
    }

    /**
     * Loads the next page of items
     */
    static final class IntentBuilder$3$1 implements PageSource<AssetItem> {

        private IntentBuilder$3 callback;

        IntentBuilder$3$1(IntentBuilder$3 intentBuilder$3) {
            this.callback = intentBuilder$3;
        }

        @Override
        public final AssetPageBase getPage(int pageNumber) {
            // Delegates to the private helper, which declares the narrower AssetListResult return
            // type.
            return fetchPage(pageNumber);
        }

        private AssetListResult fetchPage(int pageNumber) {
            // Starts as null, so an IOException or JSONException during the load yields a null
            // page instead of an exception; any other exception still propagates.
            AssetListResult result = null;
            try {
                // The same loader call as IntentBuilder$4, only with the requested page number
                // instead of 1.
                result = this.callback.outer.itemsLoader.loadBannerPage(this.callback.outer.categoryId, pageNumber).getItemResult();
            } catch (IOException | JSONException e) {
            }
            return result;
        }
    }

    /**
     * Initializes item view for recycler view
     */
    static final class IntentBuilder$3$2 implements ItemViewFactory {

        private IntentBuilder$3 callback;

        IntentBuilder$3$2(IntentBuilder$3 intentBuilder$3) {
            this.callback = intentBuilder$3;
        }

        @Override
        public final RelativeLayout createView(ViewGroup parent) {
            // A fresh view per call; the parent is used only for its context.
            return new MarketplaceAssetItemView(parent.getContext());
        }

        /**
         * bindView casts each item to AssetItem, which holds because the page source returns
         * banner item results.
         */
        @Override
        public final void bindView(View view, Object item) {
            ((MarketplaceAssetItemView) view).bind((AssetItem) item, this.callback.outer.uri);
        }
    }

    /**
     * Shows the first page of the list
     */
    static final class IntentBuilder$5 extends ResultCallback<ProductItemResult> {

        /**
         * Handles list type 306, whose first page comes from IntentBuilder$6.
         */
        final IntentBuilder outer;

        IntentBuilder$5(IntentBuilder intentBuilder) {
            this.outer = intentBuilder;
        }

        @Override
        public final void run() {
            // Both a missing result and a result with no items fall through to the placeholder.
            if (getResult() == null || getResult().getItems().size() <= 0) {
                this.outer.recyclerView.setVisibility(View.GONE);
                this.outer.progressBar.setVisibility(View.GONE);
                this.outer.placeholderText.setVisibility(View.VISIBLE);
            } else {
                this.outer.recyclerView.setVisibility(View.VISIBLE);
                this.outer.progressBar.setVisibility(View.GONE);
                this.outer.placeholderText.setVisibility(View.GONE);
                this.outer.recyclerView.addItemDecoration(new GridSpacingDecoration(this.outer.getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offet)));
                // The product result seeds the PagedList; IntentBuilder$5$1 loads further pages of
                // the same product result.
                this.outer.recyclerView.setAdapter(new PagedAdapter<>(new PagedList((AssetPageBase) getResult(), new IntentBuilder$5$1(this)), new IntentBuilder$5$2(this)));
            }
        }
    }

    /**
     * Loads next several items
     */
    static final class IntentBuilder$5$1 implements PageSource<MarketplaceVideoAsset> {

        /**
         * Typed for MarketplaceVideoAsset, matching the cast in IntentBuilder$5$2.
         */
        private IntentBuilder$5 callback;

        IntentBuilder$5$1(IntentBuilder$5 intentBuilder$5) {
            this.callback = intentBuilder$5;
        }

        @Override
        public final AssetPageBase getPage(int pageNumber) {
            return fetchPage(pageNumber);
        }

        private ProductItemResult fetchPage(int pageNumber) {
            ProductItemResult result = null;
            try {
                // Reads the product result of the promo page, unlike IntentBuilder$18$1, which
                // reads the promo result of the same call.
                result = this.callback.outer.itemsLoader.loadPromoPage(this.callback.outer.categoryId, pageNumber).getProductResult();
            } catch (IOException | JSONException e) {
            }
            return result;
        }
    }

    /**
     * Initializes item view for recycler view
     */
    static final class IntentBuilder$5$2 implements ItemViewFactory {

        private IntentBuilder$5 callback;

        IntentBuilder$5$2(IntentBuilder$5 intentBuilder$5) {
            this.callback = intentBuilder$5;
        }

        @Override
        public final RelativeLayout createView(ViewGroup parent) {
            return new MarketplaceAssetItemView(parent.getContext());
        }

        /**
         * Video items go through bindVideoAsset, so a non-video item in this list would fail the
         * cast.
         */
        @Override
        public final void bindView(View view, Object item) {
            ((MarketplaceAssetItemView) view).bindVideoAsset((MarketplaceVideoAsset) item, this.callback.outer.uri);
        }
    }

    /**
     * Shows the first asset items for certain category
     */
    static final class IntentBuilder$7 extends ResultCallback<AssetListResult> {

        /**
         * Handles list type 304, whose first page comes from IntentBuilder$8.
         */
        final IntentBuilder outer;

        IntentBuilder$7(IntentBuilder intentBuilder) {
            this.outer = intentBuilder;
        }

        @Override
        public final void run() {
            if (getResult() == null || getResult().getItems().size() <= 0) {
                this.outer.recyclerView.setVisibility(View.GONE);
                this.outer.progressBar.setVisibility(View.GONE);
                this.outer.placeholderText.setVisibility(View.VISIBLE);
            } else {
                this.outer.recyclerView.setVisibility(View.VISIBLE);
                this.outer.progressBar.setVisibility(View.GONE);
                this.outer.placeholderText.setVisibility(View.GONE);
                this.outer.recyclerView.addItemDecoration(new GridSpacingDecoration(this.outer.getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offet)));
                // IntentBuilder$7$1 supplies further pages and IntentBuilder$7$2 binds them as
                // asset items.
                this.outer.recyclerView.setAdapter(new PagedAdapter<>(new PagedList((AssetPageBase) getResult(), new IntentBuilder$7$1(this)), new IntentBuilder$7$2(this)));
            }
        }
    }

    /**
     * Loads the next page of items for the list
     */
    static final class IntentBuilder$7$1 implements PageSource<AssetItem> {

        private IntentBuilder$7 callback;

        IntentBuilder$7$1(IntentBuilder$7 intentBuilder$7) {
            this.callback = intentBuilder$7;
        }

        @Override
        public final AssetPageBase getPage(int pageNumber) {
            return fetchPage(pageNumber);
        }

        private AssetListResult fetchPage(int pageNumber) {
            AssetListResult result = null;
            try {
                // loadCategoryPage returns the list result directly, so no unwrapping call
                // follows.
                result = this.callback.outer.itemsLoader.loadCategoryPage(this.callback.outer.categoryId, pageNumber);
            } catch (IOException | JSONException e) {
            }
            return result;
        }
    }

    /**
     * Item view
     */
    static final class IntentBuilder$7$2 implements ItemViewFactory {

        private IntentBuilder$7 callback;

        IntentBuilder$7$2(IntentBuilder$7 intentBuilder$7) {
            this.callback = intentBuilder$7;
        }

        @Override
        public final RelativeLayout createView(ViewGroup parent) {
            return new MarketplaceAssetItemView(parent.getContext());
        }

        /**
         * Every item is bound with the fragment's uri.
         */
        @Override
        public final void bindView(View view, Object item) {
            ((MarketplaceAssetItemView) view).bind((AssetItem) item, this.callback.outer.uri);
        }
    }

    /**
     * Shows the first page of featured items
     */
    static final class IntentBuilder$9 extends ResultCallback<AssetListResult> {

        /**
         * Handles list type 305, whose first page comes from IntentBuilder$10.
         */
        final IntentBuilder outer;

        IntentBuilder$9(IntentBuilder intentBuilder) {
            this.outer = intentBuilder;
        }

        @Override
        public final void run() {
            if (getResult() == null || getResult().getItems().size() <= 0) {
                this.outer.recyclerView.setVisibility(View.GONE);
                this.outer.progressBar.setVisibility(View.GONE);
                this.outer.placeholderText.setVisibility(View.VISIBLE);
                // Returning early here has the same effect as the else branch used in the other
                // result callbacks.
                return;
            }
            this.outer.recyclerView.setVisibility(View.VISIBLE);
            this.outer.progressBar.setVisibility(View.GONE);
            this.outer.placeholderText.setVisibility(View.GONE);
            this.outer.recyclerView.addItemDecoration(new GridSpacingDecoration(this.outer.getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offet)));
            // Further pages come from loadFeaturedPage through IntentBuilder$9$1.
            this.outer.recyclerView.setAdapter(new PagedAdapter<>(new PagedList((AssetPageBase) getResult(), new IntentBuilder$9$1(this)), new IntentBuilder$9$2(this)));
        }
    }

    /**
     * Loads the next page of items for the featured list
     */
    static final class IntentBuilder$9$1 implements PageSource<AssetItem> {

        private IntentBuilder$9 callback;

        IntentBuilder$9$1(IntentBuilder$9 intentBuilder$9) {
            this.callback = intentBuilder$9;
        }

        @Override
        public final AssetPageBase getPage(int pageNumber) {
            return fetchPage(pageNumber);
        }

        private AssetListResult fetchPage(int pageNumber) {
            AssetListResult result = null;
            try {
                // Same categoryId as the first page, so every page of the list comes from the same
                // scope.
                result = this.callback.outer.itemsLoader.loadFeaturedPage(this.callback.outer.categoryId, pageNumber);
            } catch (IOException | JSONException e) {
            }
            return result;
        }
    }

    /**
     * Method to initialize product item
     */
    static final class IntentBuilder$9$2 implements ItemViewFactory {

        private IntentBuilder$9 callback;

        IntentBuilder$9$2(IntentBuilder$9 intentBuilder$9) {
            this.callback = intentBuilder$9;
        }

        @Override
        public final RelativeLayout createView(ViewGroup parent) {
            return new MarketplaceAssetItemView(parent.getContext());
        }

        /**
         * Items are cast to AssetItem and bound with the fragment's uri.
         */
        @Override
        public final void bindView(View view, Object item) {
            ((MarketplaceAssetItemView) view).bind((AssetItem) item, this.callback.outer.uri);
        }
    }

    /**
     * Shows error page in case something went wrong
     */
    static final class IntentBuilder$11 extends ResultCallback<Exception> {

        /**
         * Shared by every branch started in onViewCreated.
         */
        private IntentBuilder fragment;

        IntentBuilder$11(IntentBuilder intentBuilder) {
            this.fragment = intentBuilder;
        }

        @Override
        public final void run() {
            // The exception from getResult is not read; failures and empty lists show the same
            // placeholder, so they look identical on screen.
            this.fragment.recyclerView.setVisibility(View.GONE);
            this.fragment.progressBar.setVisibility(View.GONE);
            this.fragment.placeholderText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the loaded list on screen
     */
    static final class IntentBuilder$12 extends ResultCallback<AssetListResult> {

        /**
         * Handles search results; its first page comes from IntentBuilder$13.
         */
        final IntentBuilder outer;

        IntentBuilder$12(IntentBuilder intentBuilder) {
            this.outer = intentBuilder;
        }

        @Override
        public final void run() {
            if (getResult() == null || getResult().getItems().size() <= 0) {
                this.outer.recyclerView.setVisibility(View.GONE);
                this.outer.progressBar.setVisibility(View.GONE);
                this.outer.placeholderText.setVisibility(View.VISIBLE);
            } else {
                this.outer.recyclerView.setVisibility(View.VISIBLE);
                this.outer.progressBar.setVisibility(View.GONE);
                this.outer.placeholderText.setVisibility(View.GONE);
                this.outer.recyclerView.addItemDecoration(new GridSpacingDecoration(this.outer.getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offet)));
                // Further search pages come from IntentBuilder$12$1 using the same searchKey.
                this.outer.recyclerView.setAdapter(new PagedAdapter<>(new PagedList((AssetPageBase) getResult(), new IntentBuilder$12$1(this)), new IntentBuilder$12$2(this)));
            }
        }
    }

    /**
     * Loads the next page of search results
     */
    static final class IntentBuilder$12$1 implements PageSource<AssetItem> {

        private IntentBuilder$12 callback;

        IntentBuilder$12$1(IntentBuilder$12 intentBuilder$12) {
            this.callback = intentBuilder$12;
        }

        @Override
        public final AssetPageBase<AssetItem> getPage(int pageNumber) {
            AssetListResult result;
            try {
                // searchKey is non-null here, because this branch starts only when it is set.
                result = this.callback.outer.itemsLoader.loadSearchPage(this.callback.outer.searchKey, pageNumber);
            } catch (IOException | JSONException e) {
                // A failed load gives a null page rather than an exception.
                result = null;
            }
            return result;
        }
    }

    /**
     * Initializes view to show within RecyclerView
     */
    static final class IntentBuilder$12$2 implements ItemViewFactory {

        private IntentBuilder$12 callback;

        IntentBuilder$12$2(IntentBuilder$12 intentBuilder$12) {
            this.callback = intentBuilder$12;
        }

        @Override
        public final RelativeLayout createView(ViewGroup parent) {
            return new MarketplaceAssetItemView(parent.getContext());
        }

        @Override
        public final void bindView(View view, Object item) {
            ((MarketplaceAssetItemView) view).bind((AssetItem) item, this.callback.outer.uri);
        }
    }

    /**
     * Shows the first page of the asset list
     */
    static final class IntentBuilder$14 extends ResultCallback<AssetListResult> {

        /**
         * Handles list type 301, whose first page comes from IntentBuilder$15.
         */
        final IntentBuilder outer;

        IntentBuilder$14(IntentBuilder intentBuilder) {
            this.outer = intentBuilder;
        }

        @Override
        public final void run() {
            if (getResult() == null || getResult().getItems().size() <= 0) {
                this.outer.recyclerView.setVisibility(View.GONE);
                this.outer.progressBar.setVisibility(View.GONE);
                this.outer.placeholderText.setVisibility(View.VISIBLE);
                return;
            }
            this.outer.recyclerView.setVisibility(View.VISIBLE);
            this.outer.progressBar.setVisibility(View.GONE);
            this.outer.placeholderText.setVisibility(View.GONE);
            this.outer.recyclerView.addItemDecoration(new GridSpacingDecoration(this.outer.getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offet)));
            // Further pages come from loadPage through IntentBuilder$14$1.
            this.outer.recyclerView.setAdapter(new PagedAdapter<>(new PagedList((AssetPageBase) getResult(), new IntentBuilder$14$1(this)), new IntentBuilder$14$2(this)));
        }
    }

    /**
     * Loads the next page of items to show
     */
    static final class IntentBuilder$14$1 implements PageSource<AssetItem> {

        private IntentBuilder$14 callback;

        IntentBuilder$14$1(IntentBuilder$14 outer) {
            this.callback = outer;
        }

        @Override
        public final AssetPageBase<AssetItem> getPage(int pageNumber) {
            AssetListResult result;
            try {
                // loadPage takes no categoryId, so this list is not scoped by the arguments.
                result = this.callback.outer.itemsLoader.loadPage(pageNumber);
            } catch (IOException | JSONException e) {
                result = null;
            }
            return result;
        }
    }

    /**
     * Initializes item view component
     */
    static final class IntentBuilder$14$2 implements ItemViewFactory {

        private IntentBuilder$14 callback;

        IntentBuilder$14$2(IntentBuilder$14 outer) {
            this.callback = outer;
        }

        @Override
        public final RelativeLayout createView(ViewGroup parent) {
            return new MarketplaceAssetItemView(parent.getContext());
        }

        @Override
        public final void bindView(View view, Object item) {
            ((MarketplaceAssetItemView) view).bind((AssetItem) item, this.callback.outer.uri);
        }
    }

    /**
     * Shows the first page of section items
     */
    static final class IntentBuilder$16 extends ResultCallback<AssetListResult> {

        /**
         * Handles list type 303, whose first page comes from IntentBuilder$17.
         */
        final IntentBuilder outer;

        IntentBuilder$16(IntentBuilder intentBuilder) {
            this.outer = intentBuilder;
        }

        @Override
        public final void run() {
            if (getResult() == null || getResult().getItems().size() <= 0) {
                this.outer.recyclerView.setVisibility(View.GONE);
                this.outer.progressBar.setVisibility(View.GONE);
                this.outer.placeholderText.setVisibility(View.VISIBLE);
            } else {
                this.outer.recyclerView.setVisibility(View.VISIBLE);
                this.outer.progressBar.setVisibility(View.GONE);
                this.outer.placeholderText.setVisibility(View.GONE);
                this.outer.recyclerView.addItemDecoration(new GridSpacingDecoration(this.outer.getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offet)));
                // Further pages come from loadSectionPage through IntentBuilder$16$1.
                this.outer.recyclerView.setAdapter(new PagedAdapter<>(new PagedList((AssetPageBase) getResult(), new IntentBuilder$16$1(this)), new IntentBuilder$16$2(this)));
            }
        }
    }

    /**
     * Loads the next page of section items
     */
    static final class IntentBuilder$16$1 implements PageSource<AssetItem> {

        private IntentBuilder$16 callback;

        IntentBuilder$16$1(IntentBuilder$16 intentBuilder$16) {
            this.callback = intentBuilder$16;
        }

        @Override
        public final AssetPageBase<AssetItem> getPage(int pageNumber) {
            AssetListResult result;
            try {
                // The section page is unwrapped to its asset result, just as IntentBuilder$17 does
                // for page 1.
                result = this.callback.outer.itemsLoader.loadSectionPage(this.callback.outer.categoryId, pageNumber).getAssetResult();
            } catch (IOException | JSONException e) {
                result = null;
            }
            return result;
        }
    }

    /**
     * Method to init item view
     */
    static final class IntentBuilder$16$2 implements ItemViewFactory {

        private IntentBuilder$16 callback;

        IntentBuilder$16$2(IntentBuilder$16 intentBuilder$16) {
            this.callback = intentBuilder$16;
        }

        @Override
        public final RelativeLayout createView(ViewGroup parent) {
            return new MarketplaceAssetItemView(parent.getContext());
        }

        @Override
        public final void bindView(View view, Object item) {
            ((MarketplaceAssetItemView) view).bind((AssetItem) item, this.callback.outer.uri);
        }
    }

    /**
     * Shows the first promo items for given section
     */
    static final class IntentBuilder$18 extends ResultCallback<PromoItemResult> {

        /**
         * Handles list type 302, whose first page comes from IntentBuilder$2.
         */
        final IntentBuilder outer;

        IntentBuilder$18(IntentBuilder intentBuilder) {
            this.outer = intentBuilder;
        }

        @Override
        public final void run() {
            if (getResult() == null || getResult().getItems().size() <= 0) {
                this.outer.recyclerView.setVisibility(View.GONE);
                this.outer.progressBar.setVisibility(View.GONE);
                this.outer.placeholderText.setVisibility(View.VISIBLE);
            } else {
                this.outer.recyclerView.setVisibility(View.VISIBLE);
                this.outer.progressBar.setVisibility(View.GONE);
                this.outer.placeholderText.setVisibility(View.GONE);
                this.outer.recyclerView.addItemDecoration(new GridSpacingDecoration(this.outer.getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offet)));
                // The promo result seeds the PagedList, and its items are bound as JsonCategory by
                // IntentBuilder$18$2.
                this.outer.recyclerView.setAdapter(new PagedAdapter<>(new PagedList((AssetPageBase) getResult(), new IntentBuilder$18$1(this)), new IntentBuilder$18$2(this)));
            }
        }
    }

    /**
     * Loads the next page of promo items
     */
    static final class IntentBuilder$18$1 implements PageSource<JsonCategory> {

        /**
         * Typed for JsonCategory, which matches the cast in bindView below.
         */
        private IntentBuilder$18 callback;

        IntentBuilder$18$1(IntentBuilder$18 intentBuilder$18) {
            this.callback = intentBuilder$18;
        }

        @Override
        public final AssetPageBase getPage(int pageNumber) {
            return fetchPage(pageNumber);
        }

        private PromoItemResult fetchPage(int pageNumber) {
            PromoItemResult result = null;
            try {
                // Reads the promo result of the promo page, whereas IntentBuilder$5$1 reads its
                // product result.
                result = this.callback.outer.itemsLoader.loadPromoPage(this.callback.outer.categoryId, pageNumber).getPromoResult();
            } catch (IOException | JSONException e) {
            }
            return result;
        }
    }

    /**
     * Inits item view for promo products
     */
    static final class IntentBuilder$18$2 implements ItemViewFactory {

        private IntentBuilder$18 callback;

        IntentBuilder$18$2(IntentBuilder$18 intentBuilder$18) {
            this.callback = intentBuilder$18;
        }

        @Override
        public final RelativeLayout createView(ViewGroup parent) {
            return new MarketplaceAssetItemView(parent.getContext());
        }

        /**
         * Items go through bindCategory with the fragment's uri.
         */
        @Override
        public final void bindView(View view, Object item) {
            ((MarketplaceAssetItemView) view).bindCategory((JsonCategory) item, this.callback.outer.uri);
        }
    }

    /** The list types of the full lists: 301 all assets, 302 a section's categories, 303 a category's
     * assets, 304 a card's assets, 305 a tag's assets, 306 a section's video collections, 307 a
     * collection's assets. */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({301, 302, 303, 304, 305, 306, 307})
    @interface Type {
    }

    /** The first page of a section's categories */
    static final class IntentBuilder$2 implements Callable<PromoItemResult> {
        /**
         * call declares Exception, so load failures are not caught here, unlike in the page
         * sources.
         */
        private final IntentBuilder fragment;
        IntentBuilder$2(IntentBuilder fragment) { this.fragment = fragment; }
        @Override
        public PromoItemResult call() throws Exception {
            // Fetches page 1; IntentBuilder$18$1 repeats this call for any page number.
            return fragment.itemsLoader.loadPromoPage(fragment.categoryId, 1).getPromoResult();
        }
    }

    /** The first page of a collection's assets */
    static final class IntentBuilder$4 implements Callable<AssetListResult> {
        private final IntentBuilder fragment;
        IntentBuilder$4(IntentBuilder fragment) { this.fragment = fragment; }
        @Override
        public AssetListResult call() throws Exception {
            // Fetches page 1; IntentBuilder$3$1 repeats this call for later pages.
            return fragment.itemsLoader.loadBannerPage(fragment.categoryId, 1).getItemResult();
        }
    }

    /** The first page of a section's video collections */
    static final class IntentBuilder$6 implements Callable<ProductItemResult> {
        private final IntentBuilder fragment;
        IntentBuilder$6(IntentBuilder fragment) { this.fragment = fragment; }
        @Override
        public ProductItemResult call() throws Exception {
            // Fetches page 1 and unwraps the product result, as IntentBuilder$5$1 does for later
            // pages.
            return fragment.itemsLoader.loadPromoPage(fragment.categoryId, 1).getProductResult();
        }
    }

    /** The first page of a card's assets */
    static final class IntentBuilder$8 implements Callable<AssetListResult> {
        private final IntentBuilder fragment;
        IntentBuilder$8(IntentBuilder fragment) { this.fragment = fragment; }
        @Override
        public AssetListResult call() throws Exception {
            // Fetches page 1; IntentBuilder$7$1 serves later pages.
            return fragment.itemsLoader.loadCategoryPage(fragment.categoryId, 1);
        }
    }

    /** The first page of a tag's assets */
    static final class IntentBuilder$10 implements Callable<AssetListResult> {
        private final IntentBuilder fragment;
        IntentBuilder$10(IntentBuilder fragment) { this.fragment = fragment; }
        @Override
        public AssetListResult call() throws Exception {
            // Fetches page 1; IntentBuilder$9$1 serves later pages.
            return fragment.itemsLoader.loadFeaturedPage(fragment.categoryId, 1);
        }
    }

    /** The first page of the search results */
    static final class IntentBuilder$13 implements Callable<AssetListResult> {
        private final IntentBuilder fragment;
        IntentBuilder$13(IntentBuilder fragment) { this.fragment = fragment; }
        @Override
        public AssetListResult call() throws Exception {
            // Fetches page 1 for the search key; IntentBuilder$12$1 serves later pages.
            return fragment.itemsLoader.loadSearchPage(fragment.searchKey, 1);
        }
    }

    /** The first page of all assets */
    static final class IntentBuilder$15 implements Callable<AssetListResult> {
        private final IntentBuilder fragment;
        IntentBuilder$15(IntentBuilder fragment) { this.fragment = fragment; }
        @Override
        public AssetListResult call() throws Exception {
            // Fetches page 1 with no category scope; IntentBuilder$14$1 serves later pages.
            return fragment.itemsLoader.loadPage(1);
        }
    }

    /** The first page of a category's assets */
    static final class IntentBuilder$17 implements Callable<AssetListResult> {
        private final IntentBuilder fragment;
        IntentBuilder$17(IntentBuilder fragment) { this.fragment = fragment; }
        @Override
        public AssetListResult call() throws Exception {
            // Fetches page 1 and unwraps the asset result, as IntentBuilder$16$1 does for later
            // pages.
            return fragment.itemsLoader.loadSectionPage(fragment.categoryId, 1).getAssetResult();
        }
    }
}
