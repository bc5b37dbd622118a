/*
 * Shows the stored favorite comics in a grid, with a placeholder layout shown when the list is
 * empty. onCreate inflates the layout, injects the views and builds the adapter from the
 * controller's data. onResume reloads that data into the same adapter, rebinds grid clicks and
 * sends a screen-view event. Clicks go to the controller as list positions and must be rebound on
 * each resume, because each subscription ends at pause.
 */
package com.syvonex.mobile.activities.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alvevo.lib.base.BaseSwipeBackActivity;
import com.alvevo.lib.util.NavigationUtil;
import com.rx.binding.widget.ItemClickObservable;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8Event;
import com.syvonex.mobile.R;
import com.syvonex.mobile.adapters.DailyScheduleAdapter;
import com.syvonex.mobile.entities.Comic;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class FavoriteActivity extends BaseSwipeBackActivity<FavoriteController> {

  /**
   * Opens this screen from the given activity with a right-to-left transition.
   */
  public static void startActivity(Activity activity) {

    Intent intent = new Intent(activity, FavoriteActivity.class);
    NavigationUtil.transitionRightToLeft(activity, intent);
  }
  @InjectView(R.id.favourite_grid_view) GridView favouriteGridView;
  @InjectView(R.id.place_holder) LinearLayout placeHolder;
  private DailyScheduleAdapter adapter;

  @Override protected String generateActionBarTitle() {
    return getString(R.string.action_bar_my_favourite);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_favorite);
    ButterKnife.inject(this);

    // getFavoriteData also caches the list in the controller, and click positions are later
    // resolved against that cache.
    List<Comic> comics = getController().getFavoriteData();
    adapter = new DailyScheduleAdapter(this, comics);
    favouriteGridView.setAdapter(adapter);
    // The grid shows the placeholder instead of itself whenever the adapter has no items.
    favouriteGridView.setEmptyView(placeHolder);
  }

  @Override protected void onResume() {
    super.onResume();

    bindGridItemClickListener();

    // The adapter is created in onCreate, so this guard only matters if onCreate did not reach
    // that point.
    if(adapter != null) {
      // Re-fetching here also replaces the controller's cached list, so click positions keep
      // matching the rows the adapter now shows.
      List<Comic> list = getController().getFavoriteData();
      adapter.setItems(list);
    }

    J8Event event = new J8Event("view_screen");
    event.addAttribute("viewed_screen","favoriteComics_screen");
    J8Client.sendEvent(event);

  }

  // Item clicks are bound until the activity pauses
  private void bindGridItemClickListener() {
    // Clicks arriving faster than they are handled are dropped, and each emitted value is narrowed
    // to int and used as a list position.
    ItemClickObservable.clicks(favouriteGridView).onBackpressureDrop().subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.PAUSE))
        .subscribe(id -> getController().onItemClick((int)id));
  }
}
