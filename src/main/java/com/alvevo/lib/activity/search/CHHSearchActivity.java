/*
 * Abstract search screen that pairs a suggestion list with a result list and puts a styled
 * SearchView in the action bar. onCreate binds the views, gives the result RecyclerView a vertical
 * layout manager, and inflates a load-more footer that is not attached to any parent here.
 * onCreateOptionsMenu builds and expands the SearchView and routes its query events to the
 * controller, which therefore implements SearchView.OnQueryTextListener. The controller drives the
 * screen through the view getters, setData for suggestions, and the loading bar show and hide
 * methods.
 */
package com.alvevo.lib.activity.search;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvevo.lib.R;
import com.alvevo.lib.adapter.StickyListSearchAdapter;
import com.alvevo.lib.base.NewBaseActivity;
import com.alvevo.lib.util.TypefacePool;

import java.lang.reflect.Field;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * T is the controller type; the controller returned by getController() receives the search field's
 * query events.
 */
public abstract class CHHSearchActivity<T extends CHHSearchActivityController> extends NewBaseActivity<T> {

    private RecyclerView lvResultSearch;
    private StickyListHeadersListView stickyListHeadersListView;
    private RelativeLayout searchContainer;
    private RelativeLayout emptySearchContainer;
    private RelativeLayout bottomLayoutSearchSuggestion;
    private SearchView searchView;
    private StickyListSearchAdapter stickyListSearchAdapter;
    private View footer;

    /**
     * Lives inside footer, not in the activity layout, so it is looked up on footer rather than
     * with the activity's findViewById.
     */
    public RelativeLayout mRlLoadMore;
    private CHHSearchActivityController chhSearchActivityController;
    private RelativeLayout loadingContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_lib);
        stickyListHeadersListView = (StickyListHeadersListView) findViewById(R.id.lv_suggested_search_feed_lib);
        lvResultSearch = (RecyclerView) findViewById(R.id.lv_search_feed_lib);
        // A RecyclerView lays out no items without a layout manager, so one is set here before any
        // adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvResultSearch.setLayoutManager(linearLayoutManager);

        searchContainer = (RelativeLayout) findViewById(R.id.search_container);
        emptySearchContainer = (RelativeLayout) findViewById(R.id.rl_empty_search_container);
        bottomLayoutSearchSuggestion = (RelativeLayout) findViewById(R.id.bottom_layout_search_sugesstion_lib);
        // Inflated with a null root, so the footer stays detached, and the layout params on its
        // XML root are not applied until it is added to a parent.
        footer = LayoutInflater.from(this).inflate(R.layout.layout_footer_load_more_lib, null);
        mRlLoadMore = (RelativeLayout) footer.findViewById(R.id.rlLoadMore);
        searchContainer = (RelativeLayout) findViewById(R.id.search_container);
        loadingContainer = (RelativeLayout) findViewById(R.id.rl_search_waiting_lib);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_lib, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) menuItem.getActionView();
        // Query submits and text changes go to the controller.
        searchView.setOnQueryTextListener(getController());
        searchView.setBackgroundColor(getResources().getColor(R.color.actionbar_background_color));
        // Expanding shows the text field at once instead of the collapsed icon. Clearing focus
        // right after leaves the field unfocused when the screen opens.
        searchView.onActionViewExpanded();
        searchView.clearFocus();
        ActionBar.LayoutParams layoutParams= new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        searchView.setLayoutParams(layoutParams);
        Typeface typeFace = TypefacePool.getTypeface(this, "fonts/" + getString(R.string.lato_semibold));

        // These ids belong to the support SearchView's own layout. Each lookup may return null, so
        // every view is styled only when found.
        EditText editText = (EditText) searchView.findViewById(R.id.search_src_text);
        if (editText != null) {
            editText.setHintTextColor(getResources().getColor(R.color.actionbar_background_hint_color));
            editText.setHint(getString(R.string.hint_search_title_lib));
            editText.setTextColor(getResources().getColor(R.color.actionbar_primary_text_color));
            editText.setTypeface(typeFace);
            try {
                // The cursor drawable is set through TextView's private field by reflection. If
                // the field is absent or not accessible, the exception is swallowed and the
                // default cursor stays.
                Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
                field.setAccessible(true);
                field.set(editText, R.drawable.cursor_search);
            } catch (Exception e) { }
        }
        ImageView imageView = (ImageView) searchView.findViewById(R.id.search_button);
        if (imageView != null) {
            imageView.setImageResource(R.drawable.ic_action_search);
            tintImageIcon(imageView, getResources().getColor(R.color.actionbar_primary_text_color));
        }

        ImageView imageViewGo = (ImageView) searchView.findViewById(R.id.search_go_btn);
        if (imageViewGo != null) {
            // The submit button is made visible and given the same search icon and tint as the
            // search button.
            imageViewGo.setVisibility(View.VISIBLE);
            imageViewGo.setImageResource(R.drawable.ic_action_search);
            tintImageIcon(imageViewGo, getResources().getColor(R.color.actionbar_primary_text_color));
        }

        ImageView imageViewClose = (ImageView) searchView.findViewById(R.id.search_close_btn);
        if (imageViewClose != null) {
            imageViewClose.setImageResource(R.drawable.selector_button_action_cross_black);
            tintImageIcon(imageViewClose, getResources().getColor(R.color.actionbar_primary_text_color));
        }

        return true;
    }

    private void tintImageIcon(ImageView imageView, int color) {
        // Uses the default SRC_ATOP mode, so the icon's opaque pixels take the given color.
        imageView.setColorFilter(color);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Handle action bar item clicks here.
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // The up button closes the screen and consumes the event; other items go to the
                // base class.
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    public RecyclerView getLvResultSearch() {
        return lvResultSearch;
    }

    public StickyListHeadersListView getStickyListHeadersListView() {
        return stickyListHeadersListView;
    }

    public RelativeLayout getSearchContainer() {
        return searchContainer;
    }

    public RelativeLayout getEmptySearchContainer() {
        return emptySearchContainer;
    }

    public RelativeLayout getBottomLayoutSearchSuggestion() {
        return bottomLayoutSearchSuggestion;
    }

    protected void setData(String[] data) {
        // Each call builds a new adapter and sets it on the list, replacing any earlier one, and
        // only then passes in the data.
        stickyListSearchAdapter = new StickyListSearchAdapter(this);
        stickyListHeadersListView.setAdapter(stickyListSearchAdapter);
        stickyListSearchAdapter.setData(data);
    }

    public void hideLoadingBar() {
        // GONE also frees the space the loading view took in the layout.
        loadingContainer.setVisibility(View.GONE);
    }

    public void showLoadingBar() {
        loadingContainer.setVisibility(View.VISIBLE);
    }


}
