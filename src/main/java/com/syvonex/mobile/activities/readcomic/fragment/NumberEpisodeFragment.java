/*
 * Shows one episode's number view as a page of the reader and keeps its state in step with the
 * page being read. newInstance packs a position and a PublishedEpisode into the arguments.
 * onCreate unpacks them and derives order from the comic's stored history, and onCreateView binds
 * the view with the extra true flag only when position equals order. A local broadcast receiver is
 * registered in onViewCreated and unregistered in onDestroyView. It rebinds the view whenever a
 * page position is announced.
 */
package com.syvonex.mobile.activities.readcomic.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.syvonex.mobile.R;
import com.syvonex.mobile.base.BaseFragment;
import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.mobile.entities.ComicHistory;
import com.syvonex.mobile.entities.PublishedEpisode;
import com.syvonex.mobile.views.NumberEpisodeViewGroup;

public class NumberEpisodeFragment extends BaseFragment<NumberEpisodeFragmentController> {

    private static String FRAGMENT_ARGUMENT_POSITION = "fragment-argument-position";
    private static String FRAGMENT_ARGUMENT_PUBLISHED_EPISODE = "fragment-argument-published-episode";


    int position;
    PublishedEpisode publishedEpisode;

    @InjectView(R.id.number_episode)
    NumberEpisodeViewGroup numberEpisode;


    /**
     * On each "action-update-number-dot" broadcast, only the page whose position equals the extra
     * marks its episode read and binds with the true flag, and every other page rebinds with the
     * plain overload. For example, a broadcast carrying 3 flags page 3 while pages 2 and 4 rebind
     * plainly. A missing extra counts as 0, and the null checks skip rebinding when the episode or
     * the injected view is absent.
     */
    private BroadcastReceiver numberEpisodeBroadcase = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(null != intent) {
                int actualPosition = intent.getIntExtra("extra-number-position", 0);
                if(actualPosition == position) {
                    if(null != publishedEpisode && null != numberEpisode) {
                        publishedEpisode.setRead(true);
                        numberEpisode.bind(publishedEpisode, true);
                    }
                } else {
                    if(null != publishedEpisode && null != numberEpisode) {
                        numberEpisode.bind(publishedEpisode);
                    }
                }
            }
        }
    };


    private DaoFacade daoController;


    /**
     * Position of the page that onCreateView binds with the true flag; stays 0 when the comic has
     * no stored history.
     */
    private int order = 0;
    public static NumberEpisodeFragment newInstance(int position, PublishedEpisode publishedEpisode ) {
        NumberEpisodeFragment _fragment = new NumberEpisodeFragment();

        Bundle _args = new Bundle();
        _args.putInt(FRAGMENT_ARGUMENT_POSITION, position);
        _args.putParcelable(FRAGMENT_ARGUMENT_PUBLISHED_EPISODE, publishedEpisode);

        _fragment.setArguments(_args);

        return _fragment;
    }

    public NumberEpisodeFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing position argument yields -1, which matches no page order computed below unless
        // the stored order is 0.
        this.position = getArguments().getInt(FRAGMENT_ARGUMENT_POSITION, -1);
        this.publishedEpisode = getArguments().getParcelable(FRAGMENT_ARGUMENT_PUBLISHED_EPISODE);

        daoController = DaoFacade.getInstance();

        // The stored order is decremented before it is compared with page positions, so a stored
        // order of 4 matches the page at position 3. Without history, order stays 0 and the page
        // at position 0 gets the flag.
        ComicHistory currentOrderHistory = daoController.getComicHistory(publishedEpisode.getComicId());
        if(null != currentOrderHistory) {
            order = currentOrderHistory.getOrder();
            order--;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View _view = inflater.inflate(2130903115, container, false);
        // Injection has to come before the bind calls below, since numberEpisode is null until it
        // runs.
        ButterKnife.inject(this, _view);

        final NumberEpisodeFragmentController _controller = getController();

        if(position == order) {
            numberEpisode.bind(publishedEpisode, true);
        } else {
            numberEpisode.bind(publishedEpisode);
        }

        return _view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset nulls numberEpisode, and unregistering here pairs with the registration in
        // onViewCreated so the receiver is not left listening after the view is gone.
        ButterKnife.reset(this);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(numberEpisodeBroadcase);
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered only once the view exists, so the receiver's rebinding has a view to act on.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(numberEpisodeBroadcase, new IntentFilter("action-update-number-dot"));
    }
}
