/*
 * Shows one day's comics in a grid, one instance per pager tab, identified by the position stored
 * in its arguments. Loading data and handling clicks are left to MainFragmentController. The
 * fragment only hands over the grid, refreshes the adapter on request and forwards item clicks to
 * the controller while it is resumed.
 */
package com.syvonex.mobile.activities.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rx.binding.widget.ItemClickObservable;
import com.syvonex.mobile.R;
import com.syvonex.mobile.adapters.DailyScheduleAdapter;
import com.syvonex.mobile.base.BaseFragment;
import com.trello.rxlifecycle.FragmentEvent;

import rx.android.schedulers.AndroidSchedulers;

public class MainFragment extends BaseFragment<MainFragmentController> {

    @InjectView(R.id.daily_schedule_grid_view)
    GridView dailyScheduleGridView;

    private static final String FRAGMENT_ARGUMENT_POSITION = "fragment-argument-position";

    private int position;

    public  MainFragment() { }

    /**
     * The position goes into the arguments bundle rather than a field, so the framework restores
     * it when it recreates the fragment.
     */
    public static MainFragment newInstance(int position) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putInt(FRAGMENT_ARGUMENT_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to -1 if the argument is missing. The controller uses this value as an index
        // into its days array, so it must be a valid index.
        position = getArguments().getInt(FRAGMENT_ARGUMENT_POSITION, -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_daily_schedule, container, false);
        // Injects the grid from this layout. It stays bound until onDestroyView resets it.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forward grid item clicks to the controller until the fragment pauses.
        ItemClickObservable.clicks(dailyScheduleGridView)
                           .onBackpressureDrop()
                           .subscribeOn(AndroidSchedulers.mainThread())
                           .observeOn(AndroidSchedulers.mainThread())
                           .compose(bindUntilEvent(FragmentEvent.PAUSE))
                           .subscribe(getController()::onItemClick);
    }

    public void setListAdapter(DailyScheduleAdapter adapter) {
        dailyScheduleGridView.setAdapter(adapter);
    }

    /**
     * Only notifies the adapter. The controller has already refilled the list that the adapter
     * wraps.
     */
    public void updateListAdapter(DailyScheduleAdapter adapter) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the injected grid reference once the view hierarchy is gone.
        ButterKnife.reset(this);
    }

    public int getPosition() {
        return position;
    }

}
