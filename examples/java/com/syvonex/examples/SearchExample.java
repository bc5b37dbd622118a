/*
 * Backs the library's search screen with a fixed list of 16 comic titles. Suggestions and searches
 * both use the same case-insensitive substring match. A search waits 300 ms on the main thread and
 * then appends its page of five to the activity's results list. It then refreshes the recycler
 * adapter installed in onCreate and reports how many results are shown and whether more remain.
 * Page 1 first clears earlier results, so a new query replaces the list while later pages extend
 * it.
 */
package com.syvonex.examples;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvevo.lib.activity.search.CHHSearchActivity;
import com.alvevo.lib.activity.search.CHHSearchActivityController;
import com.syvonex.mobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A host app's search: suggestions and results from a short list of comic titles, results served
 * 5 a page after a short delay, as a server would.
 */
public class SearchExample extends CHHSearchActivity<SearchExample.Controller> {

    static final String[] TITLES = {"Abyss Diver", "Alley Cats", "Bamboo Road", "Blue Kite", "Cinder Town",
            "Copper Moon", "Dawn Patrol", "Desert Rain", "Ember Lane", "Fable Forest", "Glass River",
            "Harbor Lights", "Iron Garden", "Jade Tiger", "Kite Runner Club", "Lantern Bay"};
    /**
     * Page n covers matches from index (n - 1) * 5 up to n * 5.
     */
    static final int PAGE_SIZE = 5;

    /**
     * The adapter reads this list directly, and only the task posted by search changes it, on the
     * main thread.
     */
    final List<String> results = new ArrayList<>();

    @Override public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme_ActionBar);
        super.onCreate(savedInstanceState);
        // The adapter holds no copy of results, so it shows whatever the controller last put there
        // once notifyDataSetChanged is called.
        getLvResultSearch().setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setPadding(24, 36, 24, 36);
                row.setTextSize(18);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // row.
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(results.get(position));
            }

            @Override public int getItemCount() {
                return results.size();
            }
        });
    }

    public static class Controller extends CHHSearchActivityController<SearchExample> {

        public Controller(SearchExample activity) {
            super(activity);
        }

        /**
         * Case-insensitive substring test over every title; "ki" finds "Blue Kite" and "Kite
         * Runner Club".
         */
        private static List<String> matching(String text) {
            List<String> found = new ArrayList<>();
            for (String title : TITLES) {
                if (title.toLowerCase().contains(text.toLowerCase())) {
                    found.add(title);
                }
            }
            return found;
        }

        @Override protected String[] getSuggestions(String text) {
            return matching(text).toArray(new String[0]);
        }

        @Override protected void search(String query, int page) {
            // Matches are computed when the search is made, before the delay.
            List<String> found = matching(query);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                SearchExample activity = getActivity();
                // Clearing only on page 1 makes a new query start from empty, while later pages
                // append.
                if (page == 1) {
                    activity.results.clear();
                }
                // Both ends are clamped to the match count, so with 7 matches page 2 adds indexes
                // 5 to 7, two titles, and page 3 adds nothing.
                activity.results.addAll(found.subList(Math.min(found.size(), (page - 1) * PAGE_SIZE),
                        Math.min(found.size(), page * PAGE_SIZE)));
                activity.getLvResultSearch().getAdapter().notifyDataSetChanged();
                // The second argument stays true while fewer titles are shown than matched, e.g. 5
                // of 7 after page 1, and turns false once page 2 brings all 7.
                onResults(activity.results.size(), activity.results.size() < found.size());
            }, 300);
        }
    }
}
