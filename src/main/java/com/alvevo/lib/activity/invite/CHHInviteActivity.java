/*
 * Contact invite screen that shows a list, a progress bar or an empty placeholder while its
 * controller loads phone contacts through the LoaderManager. Intent extras carry the invite text
 * the controller sends by SMS and a flag for whether the screen was opened from the action bar,
 * which picks the enter and exit slide directions. The search view in the menu passes submitted
 * queries to the controller, which reloads the list. The controller calls setListAdapter and then
 * updateListAdapter to move the screen between its three visible states.
 */
package com.alvevo.lib.activity.invite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alvevo.lib.R;
import com.alvevo.lib.adapter.InviteAdapter;
import com.alvevo.lib.util.NavigationUtil;
import com.alvevo.lib.util.TypefacePool;
import com.alvevo.lib.util.swipeback.app.NewSwipeBackActivity;
import com.alvevo.lib.view.CHHListView;
import com.alvevo.lib.view.CHHTextView;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8Event;

public class CHHInviteActivity<T extends CHHInviteController> extends NewSwipeBackActivity<CHHInviteController> {

  /**
   * Keys for the extras that startActivity writes and onCreate reads back.
   */
  public static final String EXTRA_TEXT = "extra-text";
  public static final String EXTRA_FROM_ACTION_BAR = "extra-from-action-bar";

  CHHListView contactListViewLib;
  ProgressBar loadProgressBar;

  RelativeLayout emptyFeedContainer;
  CHHTextView emptyFeedOopsText;
  CHHTextView emptyPlaceholderText;

  String text;
  /**
   * Chosen at launch and read again in finish, so the screen leaves in the same direction it came
   * in.
   */
  boolean isFromActionBar;

  /**
   * When isFromActionBar is true the screen slides in vertically, down to up. Otherwise it slides
   * in horizontally, right to left. The same flag goes into the intent so finish can play the
   * matching exit.
   */
  public static void startActivity(final Activity activity, final String text, boolean isFromActionBar) {
    Intent intent = new Intent(activity, CHHInviteActivity.class);
    intent.putExtra(EXTRA_TEXT, text);
    intent.putExtra(EXTRA_FROM_ACTION_BAR, isFromActionBar);

    if (isFromActionBar) {
      NavigationUtil.transitionDownToUp(activity, intent);
    } else {
      NavigationUtil.transitionRightToLeft(activity, intent);
    }
  }

  @Override
  protected String generateActionBarTitle() {
    return getString(R.string.find_people_title);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_invite_lib);

    // Must come before any state change such as startLoadFeed, since those methods use the views
    // found here.
    initView();

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      inflateActionBar(actionBar);
    }

    // Both extras are optional. Without them, text stays null and becomes the SMS body as is, and
    // isFromActionBar stays false, so finish slides left to right.
    if (getIntent().hasExtra(EXTRA_TEXT)) {
      text = getIntent().getExtras().getString(EXTRA_TEXT);
    }

    if (getIntent().hasExtra(EXTRA_FROM_ACTION_BAR)) {
      isFromActionBar = getIntent().getExtras().getBoolean(EXTRA_FROM_ACTION_BAR);
    }

    // Id 0 equals CHHInviteController.CONTACT_LOADER. The controller creates the loader and
    // receives its cursor.
    getLoaderManager().initLoader(0, null, getController());
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Fires on every resume, including each return from the SMS app, so it counts views and not
    // unique visits.
    J8Event event = new J8Event("view_screen");
    event.addAttribute("viewed_screen", "inviteContacts_screen");
    J8Client.sendEvent(event);
  }

  private void initView() {
    contactListViewLib = (CHHListView) findViewById(R.id.contact_list_view_lib);
    loadProgressBar = (ProgressBar) findViewById(R.id.invite_progress_bar_lib);
    emptyFeedContainer = (RelativeLayout) findViewById(R.id.empty_feed_lib);
    emptyFeedOopsText = (CHHTextView) findViewById(R.id.oops_text_view_lib);
    emptyPlaceholderText = (CHHTextView) findViewById(R.id.empty_placeholder_text_view_lib);
  }

  /**
   * Configures the support action bar; on API 21+ its elevation is removed.
   */
  protected void inflateActionBar(ActionBar actionBar) {
    actionBar.setDisplayShowHomeEnabled(true);
    actionBar.setDisplayShowTitleEnabled(true);
    actionBar.setDisplayHomeAsUpEnabled(true);
    if (Build.VERSION.SDK_INT >= 21) {
      actionBar.setElevation(0.0f);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Starts as true so the home branch needs no assignment. Only other items fall back to the
    // superclass.
    boolean isHandled = true;

    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        break;
      default:
        isHandled = super.onOptionsItemSelected(item);
        break;
    }

    return isHandled;
  }

  @Override
  public void finish() {
    super.finish();
    // Mirrors the enter transition chosen in startActivity.
    if (isFromActionBar) {
      NavigationUtil.transitionUpToDown(this);
    } else {
      NavigationUtil.transitionLeftToRight(this);
    }
  }

  /**
   * Attaching the adapter also switches to the loading state. The list stays hidden until
   * updateListAdapter is called.
   */
  public void setListAdapter(final InviteAdapter adapter) {
    contactListViewLib.setAdapter(adapter);
    startLoadFeed();
  }

  public void updateListAdapter(final InviteAdapter adapter) {
    adapter.notifyDataSetChanged();
    // Any empty result, an empty search result included, shows the placeholder instead of the
    // list.
    if (adapter.getCount() > 0) {
      finishLoadFeed();
    } else {
      failLoadFeed();
    }
  }

  /**
   * This method and the two below each set all five views, so each one leaves exactly one state.
   * Loading shows only the progress bar, finished shows only the list, and failed shows the empty
   * container with its two texts.
   */
  public void startLoadFeed() {
    contactListViewLib.setVisibility(View.GONE);
    loadProgressBar.setVisibility(View.VISIBLE);
    emptyFeedContainer.setVisibility(View.GONE);
    emptyFeedOopsText.setVisibility(View.GONE);
    emptyPlaceholderText.setVisibility(View.GONE);
  }

  public void finishLoadFeed() {
    contactListViewLib.setVisibility(View.VISIBLE);
    loadProgressBar.setVisibility(View.GONE);
    emptyFeedContainer.setVisibility(View.GONE);
    emptyFeedOopsText.setVisibility(View.GONE);
    emptyPlaceholderText.setVisibility(View.GONE);
  }

  public void failLoadFeed() {
    contactListViewLib.setVisibility(View.GONE);
    loadProgressBar.setVisibility(View.GONE);
    emptyFeedContainer.setVisibility(View.VISIBLE);
    emptyFeedOopsText.setVisibility(View.VISIBLE);
    emptyPlaceholderText.setVisibility(View.VISIBLE);
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    getMenuInflater().inflate(R.menu.menu_contact_lib, menu);

    MenuItem menuItem = menu.findItem(R.id.action_search);
    SearchView searchView = (SearchView) menuItem.getActionView();
    // Submitted queries go to the controller, which restarts the contact loader with a name
    // filter.
    searchView.setOnQueryTextListener(getController());

    final String typefaceString = "fonts/" + getString(R.string.lato_semibold);
    Typeface typeface = TypefacePool.getTypeface(this, typefaceString);

    // The search view's inner views are looked up by id and each is null-checked, so a missing
    // child is skipped and not styled.
    EditText editText = (EditText) searchView.findViewById(R.id.search_src_text);
    if (editText != null) {
      editText.setHintTextColor(getResources().getColor(R.color.action_bar_search_text_color_lib));
      editText.setHint(getString(R.string.hint_search_title_lib));
      editText.setTextColor(getResources().getColor(R.color.action_bar_search_text_color_lib));
      editText.setTypeface(typeface);
    }

    ImageView ivSearch = (ImageView) searchView.findViewById(R.id.search_button);
    if (ivSearch != null) {
      ivSearch.setImageResource(R.drawable.ic_action_bar_search);
    }

    ImageView ivGo = (ImageView) searchView.findViewById(R.id.search_go_btn);
    if (ivGo != null) {
      // The go button is forced visible and given the close icon, so it appears as a second close
      // control.
      ivGo.setVisibility(View.VISIBLE);
      ivGo.setImageResource(R.drawable.ic_action_bar_search_close);
    }

    ImageView ivClose = (ImageView) searchView.findViewById(R.id.search_close_btn);
    if (ivClose != null) {
      ivClose.setImageResource(R.drawable.ic_action_bar_search_close);
    }

    // Returning true makes the inflated menu show.
    return true;
  }
}
