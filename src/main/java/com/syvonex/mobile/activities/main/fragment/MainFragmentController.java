/*
 * Loads and shows the comics for one weekday in MainFragment's grid. Creation builds the adapter
 * over a shared list, and post-creation attaches it and registers a local broadcast receiver for
 * comic updates. Resuming or receiving that broadcast refills the list from the database for the
 * fragment's day. Destruction unregisters the receiver. Clicking an item plays a sound and opens
 * the reader for that comic.
 */
package com.syvonex.mobile.activities.main.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.alvevo.lib.util.SoundUtil;
import com.syvonex.mobile.R;
import com.syvonex.mobile.activities.readcomic.ReadComicActivity;
import com.syvonex.mobile.adapters.DailyScheduleAdapter;
import com.syvonex.mobile.base.BaseFragmentController;
import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.mobile.entities.Comic;

import java.util.ArrayList;
import java.util.List;

public class MainFragmentController extends BaseFragmentController<MainFragment> {

    /**
     * This one list instance is shared with the adapter. It is refilled in place and never
     * replaced, so the adapter always sees current data.
     */
    private final List<Comic> dailyComic = new ArrayList<>();
    DailyScheduleAdapter adapter;

    private String[] days;

    private BroadcastReceiver updateComicBroadcastReceiver = new UpdateComicReceiver(this);

    private DaoFacade daoController;

    public MainFragmentController(MainFragment fragment) {
        super(fragment);

        daoController = DaoFacade.getInstance();
        // Day names used as database keys, indexed by the fragment's pager position.
        days = fragment.getResources().getStringArray(R.array.days);
    }

    @Override
    protected void onCreate(View view) {
        super.onCreate(view);
        MainFragment fragment = getFragment();
        if (fragment != null) {
            getComicFromDb(fragment.getPosition());
            // The adapter exists only if a fragment was present here. onResume checks for this
            // before reloading.
            adapter = new DailyScheduleAdapter(fragment.getActivity(), dailyComic);
        }
    }

    @Override
    protected void onPostCreate() {
        super.onPostCreate();
        MainFragment fragment = getFragment();
        if (fragment != null) {
            fragment.setListAdapter(adapter);

            // Registered on the local broadcast manager for "action-update-comic", and paired with
            // the unregister in onDestroy.
            LocalBroadcastManager.getInstance(fragment.getActivity()).registerReceiver(updateComicBroadcastReceiver,
                                                                     new IntentFilter("action-update-comic"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        MainFragment fragment = getFragment();
        if (fragment != null && adapter != null) {
            getComicFromDb(fragment.getPosition());
            fragment.updateListAdapter(adapter);
        }
    }

    @Override
    protected void onDestroy() {
        MainFragment fragment = getFragment();
        if (fragment != null) {
            // Unregisters before super.onDestroy, while the fragment and its activity can still be
            // reached.
            LocalBroadcastManager.getInstance(fragment.getActivity()).unregisterReceiver(updateComicBroadcastReceiver);
        }
        super.onDestroy();
    }

    /**
     * Clears and refills the shared list for the day at this index. Callers must then notify the
     * adapter for the grid to redraw.
     */
    protected void getComicFromDb(int position) {
        dailyComic.clear();
        dailyComic.addAll(daoController.getComicByDay(days[position]));
    }
    
    protected void onItemClick(int position) {
        MainFragment fragment = getFragment();
        if (fragment != null) {
            SoundUtil.playSoundEffect(fragment.getActivity(), R.raw.action_click);

            // The grid index maps directly to the list index, because the adapter displays
            // dailyComic in order.
            Comic comic = dailyComic.get(position);
            ReadComicActivity.startActivity(fragment.getActivity(), comic.getId(), false);
        }
    }
}
