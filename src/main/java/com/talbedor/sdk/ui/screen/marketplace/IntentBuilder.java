package com.talbedor.sdk.ui.screen.marketplace;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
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

/**
 * Fragment showing all items within a certain asset list.
 *
 */
public final class IntentBuilder extends BaseListFragment {
    /**
     * Byte table read only by decodeString; every argument key below is derived from it, so
     * editing an entry changes each key whose read range covers it.
     */
    private static final byte[] encodedData = {21, -77, -1, 73, 17, -6, -4, -19, -4, 16, 2, -18, 11, 5, 17, -6, -4, -19, -4, 19, 3, -11, -13, 17, -6, -4, -19, -4, 19, -13, 9, -10, -9, 17, -6, -4, -19, -4, 8, -7, -1, 7, 4, -13, -5, 1, -6, 11, 17, -6, -4, -19, -4, 15, -10, 5, 3, -7};
    Uri uri;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView placeholderText;
    int categoryId;
    String searchKey;
    private ActivityArgs listener;
    private String title;
    private int listType;
    private MarketPlaceHost themeProvider;
    private Toolbar toolbar;
    AssetRepository itemsLoader;

    /**
     * Creates new instance of fragment
     *
     * @param categoryId category id
     * @param uri        action uri
     * @param title      list title
     * @param type       list type
     */
    public static IntentBuilder newInstance(Uri uri, int categoryId, String title, @J8MoreFragment.Type int type) {
        IntentBuilder fragment = new IntentBuilder();
        Bundle args = new Bundle();
        // Each key must be built from exactly the same decodeString arguments that onCreate uses
        // to read it back; otherwise the read finds nothing and yields 0 or null.
        args.putInt(decodeString((byte)(encodedData[45] - 1), (byte)(encodedData[45] - 1), (byte) encodedData[53]), categoryId);
        args.putParcelable(decodeString((byte)encodedData[13], (byte)(encodedData[13] - 5), (byte)(encodedData[13] - 5)), uri);
        args.putString(decodeString((byte)encodedData[13], (byte)(encodedData[13] - 5), (byte)((encodedData[13] - 5) | 25)), title);
        args.putInt(decodeString((byte)-encodedData[5], (byte)(encodedData[45] - 1), (byte)((encodedData[45] - 1) | 34)), type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement ActivityArgs leaves listener null, so onResume skips
        // attaching the toolbar.
        if (context instanceof ActivityArgs) {
            this.listener = (ActivityArgs) context;
        }
        // Without MarketPlaceHost, themeProvider stays null and the toolbar keeps its layout
        // colours.
        if (context instanceof MarketPlaceHost) {
            this.themeProvider = (MarketPlaceHost) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments every field keeps its default; listType 0 matches no case, so no load
        // starts.
        if (args != null) {
            this.categoryId = args.getInt(decodeString((byte)(encodedData[45] - 1), (byte)(encodedData[45] - 1), (byte) encodedData[53]));
            this.uri = (Uri) args.getParcelable(decodeString((byte)encodedData[13], (byte)(encodedData[13] - 5), (byte)(encodedData[13] - 5)));
            this.listType = args.getInt(decodeString((byte)-encodedData[5], (byte)(encodedData[45] - 1), (byte)((encodedData[45] - 1) | 34)));
            this.title = args.getString(decodeString((byte)encodedData[13], (byte)(encodedData[13] - 5), (byte)((encodedData[13] - 5) | 25)));
            // newInstance writes no value under this key, so for fragments it creates, searchKey
            // stays null and the listType path is taken.
            this.searchKey = args.getString(decodeString((byte)encodedData[13], (byte)(encodedData[13] - 5), (byte)((encodedData[13] - 5) | 44)));
        }
        // This runs after onAttach and dereferences themeProvider, so here the host must implement
        // MarketPlaceHost.
        this.itemsLoader = new AssetRepository(J8Client.getInstance(), ClientSession.from(getContext()), this.themeProvider.getAppId(), this.themeProvider.getUserId());
    }

    @Override
    public final android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.jet_8_more_fragment, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.jet_8_recycle_view);
        this.progressBar = (ProgressBar) view.findViewById(R.id.jet_8_progress_bar);
        this.placeholderText = (TextView) view.findViewById(R.id.jet_8_text_placeholder);
        WrapGridLayoutManager layoutManager = new WrapGridLayoutManager(getContext());
        this.recyclerView.setLayoutManager(layoutManager);
        // 8 is View.GONE: the layout's section title and "view more" link are hidden on this
        // full-list screen.
        view.findViewById(R.id.j8_asset_title_text_view).setVisibility(8);
        view.findViewById(R.id.j8_view_more_text_view).setVisibility(8);
        this.toolbar = (Toolbar) view.findViewById(R.id.jet_8_toolbar);
        this.toolbar.setTitle(this.title);
        if (this.themeProvider != null) {
            this.toolbar.setBackgroundColor(this.themeProvider.getPrimaryColor());
            this.toolbar.setTitleTextColor(this.themeProvider.getTitleTextColor());
            // The spinner tint is skipped when the progress bar has no indeterminate drawable.
            if (this.progressBar.getIndeterminateDrawable() != null) {
                DrawableCompat.setTint(this.progressBar.getIndeterminateDrawable(), this.themeProvider.getPrimaryColor());
            }
        }
        // One loading callback and one error callback are shared by whichever load is started
        // below.
        IntentBuilder$1 onStart = new IntentBuilder$1(this);
        IntentBuilder$11 errorSection = new IntentBuilder$11(this);
        // A search key takes precedence over listType, hence the early return.
        if (this.searchKey != null) {
            BackgroundTask.with(this).onStart(onStart).load(new IntentBuilder$13(this)).onError(errorSection).onSuccess(new IntentBuilder$12(this)).execute(AsyncTask.THREAD_POOL_EXECUTOR);
            return;
        }
        // Each list type pairs its own loader with the success callback that builds its adapter;
        // any other value starts no load.
        switch (this.listType) {
            case 301:
                BackgroundTask.with(this).onStart(onStart).load(new IntentBuilder$15(this)).onError(errorSection).onSuccess(new IntentBuilder$14(this)).execute(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case 302:
                BackgroundTask.with(this).onStart(onStart).load(new IntentBuilder$2(this)).onError(errorSection).onSuccess(new IntentBuilder$18(this)).execute(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case 303:
                BackgroundTask.with(this).onStart(onStart).load(new IntentBuilder$17(this)).onError(errorSection).onSuccess(new IntentBuilder$16(this)).execute(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case 304:
                BackgroundTask.with(this).onStart(onStart).load(new IntentBuilder$8(this)).onError(errorSection).onSuccess(new IntentBuilder$7(this)).execute(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case 305:
                BackgroundTask.with(this).onStart(onStart).load(new IntentBuilder$10(this)).onError(errorSection).onSuccess(new IntentBuilder$9(this)).execute(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case 306:
                BackgroundTask.with(this).onStart(onStart).load(new IntentBuilder$6(this)).onError(errorSection).onSuccess(new IntentBuilder$5(this)).execute(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case 307:
                BackgroundTask.with(this).onStart(onStart).load(new IntentBuilder$4(this)).onError(errorSection).onSuccess(new IntentBuilder$3(this)).execute(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.listener != null) {
            this.listener.attachToolbar(this.toolbar, 0);
        }
    }

    /**
     * Decodes an obfuscated string stored in encodedData.
     */
    private static String decodeString(byte lengthSeed, byte valueSeed, int offsetSeed) {
        byte[] data = encodedData;
        int size = 16 - lengthSeed;
        byte[] out = new byte[size];
        int last = size - 1;
        int value = 101 - valueSeed * 2;
        int index = 47 - offsetSeed;
        int pos = 0;
        while (true) {
            index++;
            // Only the low 8 bits of the running int are stored.
            out[pos] = (byte) value;
            if (pos == last) {
                break;
            }
            pos++;
            value = value + data[index] + 2;
        }
        // The constructor with high byte 0 maps each byte to the char of the same unsigned value;
        // intern makes equal keys share one String.
        return new String(out, 0).intern();
    }

}
