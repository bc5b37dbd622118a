/*
 * Broadcast receiver that turns a search broadcast into a background query. When the action
 * matches and the query extra is non-empty, it clears the old results. It then hands ClearTask,
 * QueryCall, ErrorTask and SearchTask to a BackgroundTask running on the thread-pool executor. An
 * empty query only clears the results list.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

final class SearchReceiver
    extends BroadcastReceiver {
	// Counters only used by the obfuscated branch logic.
	private static int branchCounter = 0;
	private static int branchState = 1;

  /**
   * Every task created here shares this reference and reaches the fragment's views and repository
   * through it.
   */
  final SearchFragment fragment;

  SearchReceiver(SearchFragment fragment) {
    this.fragment = fragment;
  }    static private final byte[] ENCODED = new byte[]{123, -57, -81, 5, 1, 16, -12, 5, -2, -16, 19, -15, -5, 16, -16, 4, 18, -5, -3, -18, -3, 17, 3, -17, 12, 6};


  public void onReceive(Context context, Intent intent) {
    // A null action or a missing query extra throws NullPointerException, so both must be present
    // in the broadcast.
    String action = intent.getAction();
    byte key = ENCODED[4];
    boolean b = true;
    b = action.equals(decodeString(key, key, (byte) (key - 1)).intern())  == false;
    // Broadcasts with any other action return without touching the fragment.
    if(b) return;
    int i = branchState + 7;
    branchCounter = i % 128;
    // The extra name is decoded with the key minus one as start and offset, and the key itself as
    // size.
    byte queryKey = (byte) (ENCODED[4] - 1);
    String s = intent.getStringExtra(decodeString(queryKey, queryKey, ENCODED[4]).intern());
    b = s.isEmpty();
    if(b == false)
    {
      if(this.fragment.results.size() > 0) this.fragment.results.clear();
      // Each query builds fresh task objects; SearchTask keeps the query so PageLoader can fetch
      // later pages of the same search.
      BackgroundTask.with(this.fragment).setRunnable(new ClearTask(this)).setCallable(new QueryCall(this, s)).setErrorCallback(new ErrorTask(this)).setResultCallback(new SearchTask(this, s)).execute(AsyncTask.THREAD_POOL_EXECUTOR);
      return;
    }
    // An empty query clears earlier results without starting a load or changing which view is
    // visible.
    b = this.fragment.results.size() > 0;
    if(b == false) return;
    int i3 = branchCounter + 85;
    branchState = i3 % 128;
    this.fragment.results.clear();
  }

  // Rebuilds an obfuscated string from the encoded byte table.
  final private static String decodeString(int start, short size, int offset)
  {
      // Output length is 2*size + 11, so size 1 gives 13 bytes. A length of n reads n - 1 table
      // entries starting at index 12*offset + 4.
      int length = size * 2 + 11;
      byte[] bytes = new byte[length];
      // The first byte is 101 - 4*start, and each later byte adds the next table entry plus one.
      int value = 101 - start * 4;
      int index = offset * 12 + 4;
      int pos = 0;
      while(true)
      {
          bytes[pos] = ((byte) value);
          if(pos + 1 == length) return new String(bytes, 0);
          pos++;
          byte step = ENCODED[index];
          int counter = branchState + 99;
          branchCounter = counter % 128;
          index++;
          value = value + step + 1;
          int next = branchState + 1;
          branchCounter = next % 128;
      }
  }
}
