/*
 * Fragment that shows marketplace search results in a grid, with a progress bar and a placeholder
 * text. onCreate builds an AssetRepository from the host's request code and filter types and
 * registers a SearchReceiver with the local broadcast manager. The receiver runs each search and
 * switches which of the three views is visible. onAttach must set host before onCreate, because
 * onCreate dereferences it.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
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

import java.util.ArrayList;

public final class SearchFragment
    extends BaseListFragment {
	// Counters only used by the obfuscated branch logic.
	private static int branchCounter = 0;
	/**
	 * These counters are static, so every instance shares them. They are updated modulo 128 on
	 * several paths, and their values are read only to update each other and to choose an arm in
	 * onViewCreated.
	 */
	private static int branchState = 1;

  public static SearchFragment newInstance() {
    return new SearchFragment();
  }
  /**
   * The package-visible fields below are read and written by SearchReceiver and its tasks; for
   * example, SearchTask replaces adapter.
   */
  AssetRepository repository;
  MarketPlaceHost host;
  PagedAdapter adapter;
  ProgressBar progressBar;
  TextView placeholderText;
  private Toolbar toolbar;
  private WrapGridLayoutManager layoutManager;
  private ActivityArgs toolbarHost;
  /**
   * Created with the fragment; the same instance must be registered in onCreate and unregistered
   * in onDestroy.
   */
  private SearchReceiver receiver = new SearchReceiver(this);

  RecyclerView recyclerView;
  /**
   * SearchReceiver clears this list on every new query and on an empty query.
   */
  final ArrayList<AssetItem> results = new ArrayList<>();

  public void onAttach(Context context) {
    super.onAttach(context);
    // Both interfaces are optional here; a context that implements neither leaves toolbarHost and
    // host null.
    if(context instanceof ActivityArgs) {
      toolbarHost = (ActivityArgs) context;
      int i1 = branchState + 61;
      branchCounter = i1 % 128;
    }
    if(context instanceof MarketPlaceHost) {
      host = (MarketPlaceHost) context;
    }
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needs host from onAttach; with a null host this line throws NullPointerException.
    this.repository = new AssetRepository(J8Client.getInstance(), ClientInfo.from(this.getContext()), this.host.getRequestCode(), this.host.getFilterTypes());
    byte key = ENCODED[4];
    // Uses table index 4 for all three arguments. A broadcast is processed only if it matches both
    // this filter and the action check in SearchReceiver.onReceive.
    LocalBroadcastManager.getInstance(this.getActivity()).registerReceiver(receiver, new IntentFilter(decodeString(key, key, key).intern()));
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.jet_8_search_fragment, container, false);
  }

  public void onDestroy() {
    super.onDestroy();
    // LocalBroadcastManager.getInstance resolves to the application context, so the getContext()
    // used here and the getActivity() used in onCreate reach the same manager.
    LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
  }

  public void onResume() {
    super.onResume();
    boolean b = true;
    // Skips toolbar setup when the context did not implement ActivityArgs; toolbar itself was
    // already set in onViewCreated.
    b = toolbarHost != null == false;
    if(b) return;
    toolbarHost.setupToolbarDefault(toolbar);
  }

  public void onViewCreated(View view, Bundle state) {
    super.onViewCreated(view, state);
    this.toolbar = (Toolbar)view.findViewById(R.id.jet_8_toolbar_layout);
    // The cast requires the activity to be a J8MarketPlaceActivity; when a host exists, its colors
    // are applied again below.
    toolbar.setBackgroundColor(((J8MarketPlaceActivity) this.getActivity()).getHighlightColor());
    toolbar.setTitleTextColor(((J8MarketPlaceActivity) this.getActivity()).getBackgroundColor());
    toolbar.setTitle(this.getString(R.string.jet_8_title_search));
    layoutManager = new WrapGridLayoutManager(getContext());
    recyclerView = (RecyclerView) view.findViewById(R.id.jet_8_recycle_view);
    progressBar = (ProgressBar) view.findViewById(R.id.jet_8_progress_bar);
    placeholderText = (TextView) view.findViewById(R.id.jet_8_text_placeholder);
    recyclerView.addItemDecoration(new GridSpacingDecoration(this.getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offet_small)));
    recyclerView.setLayoutManager(layoutManager);
    boolean b = true;
    // Without a host, setup stops here: the toolbar keeps the activity's colors and the spinner
    // keeps its default tint.
    b = host != null == false;
    if(b) return;
    int i2 = branchCounter + 89;
    branchState = i2 % 128;
    // Both arms set the same colors and return when the progress bar has no indeterminate
    // drawable; they differ only in the counter update.
    if(i2 % 2 != 0) {
      toolbar.setBackgroundColor(host.getHighlightColor());
      toolbar.setTitleTextColor(host.getBackgroundColor());
      if(this.progressBar.getIndeterminateDrawable() != null == false) return;
      int i3 = branchState + 101;
      branchCounter = i3 % 128;
    } else {
      toolbar.setBackgroundColor(host.getHighlightColor());
      toolbar.setTitleTextColor(host.getBackgroundColor());
      if(this.progressBar.getIndeterminateDrawable() != null == false) return;
    }
    // Tints the spinner with the host's highlight color so it matches the toolbar.
    DrawableCompat.setTint(this.progressBar.getIndeterminateDrawable(), this.host.getHighlightColor());
  }

  final private static byte[] ENCODED = new byte[]{43, -87, 99, -76, 0, -15, 13, -4, 3, 17, -18, 16, 6, -15, 17, -3};

  // Rebuilds an obfuscated string from the encoded byte table.
  final private static String decodeString(short size, short offset, short start)
  {
      byte[] table = ENCODED;
      // Output length is 13 - 2*size, so size must be at most 6; size 2 gives 9 bytes.
      int length = 13 - size * 2;
      byte[] bytes = new byte[length];
      int last = length - 1;
      // The first byte is 97 - 3*start. Each later byte subtracts the next table entry and adds 2,
      // reading from index 3*offset + 4. A length of n reads n - 1 entries, which must stay inside
      // the 16-byte table.
      int value = 97 - start * 3;
      int index = offset * 3 + 4;
      int pos = 0;
      while(true)
      {
          bytes[pos] = ((byte) value);
          if(pos == last) return new String(bytes, 0);
          byte step = table[index];
          // This counter update has no effect on the decoded value.
          int counter = branchCounter + 27;
          branchState = counter % 128;
          index++;
          value = value - step + 2;
          pos++;
      }
  }
}
