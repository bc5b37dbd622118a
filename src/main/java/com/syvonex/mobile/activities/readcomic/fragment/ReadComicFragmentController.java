/*
 * Backs ReadComicFragment: it supplies the episode's images from the local database and feeds list
 * touches to a gesture detector. It also reports scroll state to the reading activity and fills
 * and answers the list footer. Double taps start the fragment's like animation, and confirmed
 * single taps toggle the activity's action bar. The favourite button sends a request and, only on
 * success, stores the new flag and updates the footer of every ReadComicFragment the activity
 * holds. Most handlers cast the fragment's activity to ReadComicActivity, so they rely on that
 * host.
 */
package com.syvonex.mobile.activities.readcomic.fragment;

import android.support.v4.app.Fragment;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

import butterknife.OnTouch;

import com.syvonex.mobile.R;
import com.syvonex.mobile.activities.readcomic.ReadComicActivity;
import com.syvonex.mobile.adapters.ReadComicAdapter;
import com.syvonex.mobile.base.BaseFragmentController;
import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.mobile.entities.Comic;
import com.syvonex.mobile.entities.Image;
import com.syvonex.mobile.preferences.PreferenceManager;
import com.syvonex.mobile.rest.AppRestController;
import com.syvonex.mobile.rest.AppRestService;
import com.syvonex.mobile.rest.Response;
import com.syvonex.mobile.rest.ResponseCallback;
import com.syvonex.mobile.utils.StringUtil;
import com.syvonex.mobile.views.ViewGroupReadComicFooter;
import com.syvonex.mobile.widgets.CustomListView;

import java.util.List;

public class ReadComicFragmentController extends BaseFragmentController<ReadComicFragment> implements AbsListView.OnScrollListener,
        ViewGroupReadComicFooter.OnFooterComicReaderListener {

    private DaoFacade daoController;

    private GestureDetector gestureDetector;

    /**
     * Created in the constructor and read directly by the fragment, which attaches it to the list
     * and fills it with items.
     */
    ReadComicAdapter adapter;


    public ReadComicFragmentController(final ReadComicFragment fragment) {
        super(fragment);

        daoController = DaoFacade.getInstance();

        // Touch events reach this detector only through onTouch. onSingleTapConfirmed waits out
        // the double-tap timeout, so a double tap does not also toggle the action bar.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                ReadComicFragment frag = getFragment();
                if(null != frag) {
                    frag.showDoubleTabAnimation();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                ReadComicFragment frag = getFragment();
                if(null != frag) {
                    ReadComicActivity activity = (ReadComicActivity) frag.getActivity();
                    if(null != activity) {
                        activity.showAndHideActionBar();
                    }
                }
                return true;
            }
        });


        adapter = new ReadComicAdapter(fragment.getActivity());
    }


    protected List<Image> getPublishedEpisodeImage(String idPublishedEpisode) {
        return daoController.getImagePublishEpisode(idPublishedEpisode);
    }

    /**
     * Returns false so the list still handles the event and keeps scrolling; the detector only
     * observes the stream.
     */
    @OnTouch(R.id.comic_list_view)
    protected boolean onTouch(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return false;
    }


    /**
     * Idle and touch-scroll states both send the current offset and footer distance to the
     * activity. A fling sends nothing, so the bar is next updated when the list settles to idle.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        ReadComicFragment frag = getFragment();
        if(null != frag) {
            CustomListView listView = frag.comicListView;
            if(null != listView) {
                int scrollPosition = listView.computeVerticalScrollOffset();
                int y = getListFooter(view);

                ReadComicActivity activity = (ReadComicActivity) getFragment().getActivity();
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        activity.showAndHideActionBar(scrollPosition, y, true);
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        activity.showAndHideActionBar(scrollPosition, y, true);
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        break;
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * Shows the comic's update days and favourite state in the footer, and takes its taps.
     */
    void bindFooter(ViewGroupReadComicFooter footer) {
        footer.setOnFooterComicReaderListener(this);
        Comic comic = comic();
        if (comic != null) {
            // Joins the non-empty day names with ", " and capitalises the first letter of each:
            // ["monday", "", "friday"] gives "Monday, Friday".
            StringBuilder days = new StringBuilder();
            for (String day : comic.getDays()) {
                if (StringUtil.isNotEmpty(day)) {
                    days.append(days.length() > 0 ? ", " : "").append(day.substring(0, 1).toUpperCase()).append(day.substring(1));
                }
            }
            footer.bind(days.toString());
            // Boolean.TRUE.equals treats a null flag as not favourited.
            footer.rerfreshFavourite(Boolean.TRUE.equals(comic.isLocalFavourited()));
        }
    }

    /**
     * Prefers the comic the activity already holds and otherwise looks it up in the database by
     * the activity's comic id. Returns null when the fragment or its activity is gone.
     */
    private Comic comic() {
        ReadComicFragment frag = getFragment();
        ReadComicActivity activity = frag != null ? (ReadComicActivity) frag.getActivity() : null;
        if (activity == null) {
            return null;
        }
        return activity.getComic() != null ? activity.getComic() : daoController.getSingleComicById(activity.getComicId());
    }

    /**
     * Sends the favourite (POST /favourite/{comic_id}) or its removal (DELETE); once the server
     * takes it, the flag is stored and every footer of the reader flips its label.
     */
    @Override
    public void onAddToFavouriteClicked() {
        final Comic comic = comic();
        final ReadComicActivity activity = (ReadComicActivity) getFragment().getActivity();
        if (comic == null) {
            return;
        }
        // The request goes against the current flag: a comic whose flag is false or null is
        // favourited, and a favourited one is removed.
        final boolean favourite = !Boolean.TRUE.equals(comic.isLocalFavourited());
        ResponseCallback<Response> callback = new ResponseCallback<Response>(activity) {
            @Override
            public void success(Response body, retrofit.client.Response response) {
                // State changes only on this success path, so the comic object and the database
                // keep their old flag unless the server accepts the request.
                comic.setLocalFavourited(favourite);
                daoController.updateFavoritedComic(comic.getId(), favourite);
                // Walks every fragment the activity's manager holds, so each reader page that has
                // a footer shows the same label, not just this one.
                for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof ReadComicFragment && ((ReadComicFragment) fragment).footerComic != null) {
                        ((ReadComicFragment) fragment).footerComic.rerfreshFavourite(favourite);
                    }
                }
            }
        };
        AppRestService restService = AppRestController.getInstance().getAppRestService();
        // The user token stored in preferences is sent with the favourite or removal request.
        String token = PreferenceManager.getInstance().getUserToken(activity);
        if (favourite) {
            restService.favourite(token, comic.getId(), callback);
        } else {
            restService.unFavourite(token, comic.getId(), callback);
        }
    }

    /* The footer's share icons share the episode as the share bar does. */

    @Override
    public void onFacebooClicked() {
        ((ReadComicActivity) getFragment().getActivity()).getController().onFacebookShare();
    }

    @Override
    public void onTwitterClicked() {
        ((ReadComicActivity) getFragment().getActivity()).getController().onTwitterShare();
    }

    @Override
    public void onUrlClicked() {
        ((ReadComicActivity) getFragment().getActivity()).getController().onOthersShare();
    }

    /**
     * Distance in pixels from the footer's top to the list's bottom edge, or 0 when the footer is
     * not among the visible children. For example, a list 1200 high with the footer's top at 900
     * gives 300.
     */
    private int getListFooter(AbsListView view) {
        int x = 0;
        for(int i =0; i<view.getChildCount(); ++i) {
            View itemView = view.getChildAt(i);
            if(itemView instanceof ViewGroupReadComicFooter) {
                x = view.getHeight()-view.getChildAt(i).getTop();
            }
        }

        return x;
    }
}
