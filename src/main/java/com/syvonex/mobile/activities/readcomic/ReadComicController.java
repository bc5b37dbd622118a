/*
 * Drives the comic reader. Episodes arrive from the activity, the server or a background refresh;
 * they are copied, sorted by order, and fill both the episode pager and the number strip. Changing
 * page runs selectEpisode, which records the episode in DaoFacade as last read and read, moves the
 * strip and broadcasts the position. publishedEpisode is the shared current episode that the like,
 * comment, share and tracking handlers act on, and they do nothing while it is null. Likes are
 * applied and stored locally before the request, and rolled back if it fails.
 */
package com.syvonex.mobile.activities.readcomic;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;

import com.syvonex.mobile.R;
import com.syvonex.mobile.activities.comment.CommentActivity;
import com.syvonex.mobile.adapters.NumberEpisodeFragmentStatePagerAdapter;
import com.syvonex.mobile.adapters.ReadComicFragmentStatePagerAdapter;
import com.syvonex.mobile.base.BaseActivityController;
import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.mobile.entities.Comic;
import com.syvonex.mobile.entities.ComicHistory;
import com.syvonex.mobile.entities.ComicImpl;
import com.syvonex.mobile.entities.PublishedEpisode;
import com.syvonex.mobile.rest.AppRestController;
import com.syvonex.mobile.rest.AppRestService;
import com.syvonex.mobile.rest.Response;
import com.syvonex.mobile.rest.ResponseCallback;
import com.syvonex.mobile.views.ReadComicActionbarViewGroup;
import com.syvonex.mobile.views.ShareViewGroup;
import com.talbedor.sdk.ui.widget.share.J8IntentChooserDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.RetrofitError;

/**
 * Reader logic: fills the episode pager and the episode-number strip, keeps the reading history
 * and read marks as the user moves between episodes, and handles likes, comments and shares of
 * the episode on screen.
 */
public class ReadComicController extends BaseActivityController<ReadComicActivity>
        implements ShareViewGroup.ShareBarListener, ReadComicActionbarViewGroup.ReadComicActionbarListener,
        ViewPager.OnPageChangeListener {

    /**
     * Local broadcast sent on every selection, with EXTRA_NUMBER_POSITION holding the page index.
     */
    public static final String ACTION_UPDATE_NUMBER_DOT = "action-update-number-dot";
    public static final String EXTRA_NUMBER_POSITION = "extra-number-position";
    private static final String PACKAGE_INSTAGRAM = "com.instagram.android";
    private static final String PACKAGE_TWITTER = "com.twitter.android";

    /**
     * The episode on screen; null until episodes are bound.
     */
    PublishedEpisode publishedEpisode;

    /**
     * The controller's sorted copy; both adapters receive this list through setData after each
     * change.
     */
    private final List<PublishedEpisode> episodes = new ArrayList<PublishedEpisode>();
    private final DaoFacade daoFacade = DaoFacade.getInstance();
    private ReadComicFragmentStatePagerAdapter comicAdapter;
    private NumberEpisodeFragmentStatePagerAdapter numberAdapter;

    public ReadComicController(ReadComicActivity activity) {
        super(activity);
    }

    private AppRestService restService() {
        return AppRestController.getInstance().getAppRestService();
    }

    /**
     * Shows the episodes, in reading order, and opens the one last read (the first if none).
     */
    void bind(List<PublishedEpisode> publishedEpisodes) {
        ReadComicActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        setEpisodes(publishedEpisodes);

        // New adapters are made on each bind, so calling bind again rebuilds the pager content
        // from the current list.
        comicAdapter = new ReadComicFragmentStatePagerAdapter(activity.getSupportFragmentManager());
        comicAdapter.setData(episodes);
        numberAdapter = new NumberEpisodeFragmentStatePagerAdapter(activity.getSupportFragmentManager());
        numberAdapter.setData(episodes);
        activity.comicViewPager.setAdapter(comicAdapter);
        activity.pagerHeader.setAdapter(numberAdapter);
        activity.actionbarViewGroup.setReadComicActionbarListener(this);

        // With no episodes, the empty adapters stay attached and no page listener is added.
        if (episodes.isEmpty()) {
            return;
        }
        int position = lastReadPosition(activity.getComicId());
        activity.comicViewPager.setCurrentItem(position, false);
        activity.pagerHeader.setCurrentItem(position, false);
        // Removing first keeps the listener registered only once when bind runs again, as it does
        // from getComicEpisode or updateEpisodeData.
        activity.comicViewPager.removeOnPageChangeListener(this);
        activity.comicViewPager.addOnPageChangeListener(this);
        // Called directly because the pager is moved before the listener is attached, so no
        // onPageSelected fires for the starting page.
        selectEpisode(position);
    }

    /**
     * Loads the comic with its episodes from the server (GET /comics/{id}), stores it and shows
     * its episodes.
     */
    void getComicEpisode(final String comicId) {
        restService().getComicDetail(comicId, new ResponseCallback<ComicImpl>(getContext()) {
            @Override
            public void success(ComicImpl comicImpl, retrofit.client.Response response) {
                ReadComicActivity activity = getActivity();
                if (activity == null || comicImpl == null || comicImpl.getComics() == null
                        || comicImpl.getComics().isEmpty()) {
                    return;
                }
                // Only the first comic of the answer is stored, and the episodes are then read
                // back from the database by comic id instead of taken from the response.
                daoFacade.batchSaveOrUpdate(comicImpl.getComics().get(0));
                activity.publishedEpisodes = daoFacade.getPublishEpisode(comicId);
                bind(activity.publishedEpisodes);
            }
        });
    }

    /**
     * Takes fresher episodes (the background refresh) and stays on the episode shown.
     */
    void updateEpisodeData(List<PublishedEpisode> publishedEpisodes) {
        ReadComicActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Before the first bind with episodes there is no page to keep, so a full bind runs.
        if (comicAdapter == null || episodes.isEmpty()) {
            bind(publishedEpisodes);
            return;
        }
        setEpisodes(publishedEpisodes);
        comicAdapter.setData(episodes);
        numberAdapter.setData(episodes);
        // The pager's current index picks the new current episode, so the same page number stays
        // shown even if a new episode sorted in before it.
        int position = activity.comicViewPager.getCurrentItem();
        if (position < episodes.size()) {
            publishedEpisode = episodes.get(position);
            updateActionbarView(publishedEpisode);
        }
    }

    void updateActionbarView(PublishedEpisode episode) {
        ReadComicActivity activity = getActivity();
        if (activity != null && episode != null) {
            activity.actionbarViewGroup.bind(episode);
        }
    }

    private void setEpisodes(List<PublishedEpisode> publishedEpisodes) {
        episodes.clear();
        if (publishedEpisodes != null) {
            episodes.addAll(publishedEpisodes);
        }
        // Page n shows the episode of order n + 1 (the number strip jumps by order).
        Collections.sort(episodes, new Comparator<PublishedEpisode>() {
            @Override
            public int compare(PublishedEpisode left, PublishedEpisode right) {
                // Orders that do not parse count as 0 and sort first; Collections.sort is stable,
                // so equal orders keep their incoming order.
                return Integer.compare(order(left), order(right));
            }
        });
    }

    private int lastReadPosition(String comicId) {
        // With no history, or when the last read id is no longer among the episodes, the first
        // page is used.
        ComicHistory history = daoFacade.getComicHistory(comicId);
        if (history != null) {
            for (int i = 0; i < episodes.size(); i++) {
                if (episodes.get(i).getId().equals(history.getEpisodeId())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * The episode at this page is now read: it becomes the comic's last read episode, gets its
     * read mark, and the number strip follows.
     */
    private void selectEpisode(int position) {
        ReadComicActivity activity = getActivity();
        // Positions outside the list are ignored, e.g. a page index from before the list changed.
        if (activity == null || position < 0 || position >= episodes.size()) {
            return;
        }
        publishedEpisode = episodes.get(position);
        publishedEpisode.setRead(true);
        // Stores this episode as the comic's last read one, which lastReadPosition looks up on the
        // next bind.
        daoFacade.saveOrUpdate(activity.getComicId(), publishedEpisode.getId(), order(publishedEpisode));
        daoFacade.updateEpisodeIsRead(publishedEpisode.getId());

        // Animated here, unlike the jump in bind, so the strip follows the pager as the user
        // pages.
        activity.pagerHeader.setCurrentItem(position);
        Intent intent = new Intent(ACTION_UPDATE_NUMBER_DOT);
        intent.putExtra(EXTRA_NUMBER_POSITION, position);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

        updateActionbarView(publishedEpisode);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        ReadComicActivity activity = getActivity();
        if (activity != null) {
            // Past the first episode shown, scrolling hides the bars as usual.
            activity.setIsFirstTime(false);
            activity.showActionBar();
        }
        selectEpisode(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /* Action bar. */

    @Override
    public void onBack() {
        ReadComicActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Opens the episode's comments.
     */
    @Override
    public void onComment() {
        ReadComicActivity activity = getActivity();
        if (activity == null || publishedEpisode == null) {
            return;
        }
        CommentActivity.startActivity(activity, publishedEpisode.getId());
    }

    /**
     * Shown at once and stored, then sent (POST /like/{episode_id}); undone if the server refuses.
     */
    @Override
    public void onLike() {
        // Held in a final local, so a failed request rolls back this episode even if the user has
        // moved to another one meanwhile.
        final PublishedEpisode episode = publishedEpisode;
        // A tap while the episode is already liked sends nothing.
        if (episode == null || ReadComicActionbarViewGroup.isLiked(episode)) {
            return;
        }
        setLiked(episode, true);
        track("like");
        restService().likeEpisode(episode.getId(), new ResponseCallback<Response>(getContext()) {
            @Override
            public void success(Response body, retrofit.client.Response response) {
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                setLiked(episode, false);
            }
        });
    }

    /**
     * Shown at once and stored, then sent (DELETE /like/{episode_id}); undone if the server refuses.
     */
    @Override
    public void onUnlike() {
        final PublishedEpisode episode = publishedEpisode;
        if (episode == null || !ReadComicActionbarViewGroup.isLiked(episode)) {
            return;
        }
        setLiked(episode, false);
        track("unlike");
        restService().unlikeEpisode(episode.getId(), new ResponseCallback<Response>(getContext()) {
            @Override
            public void success(Response body, retrofit.client.Response response) {
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                setLiked(episode, true);
            }
        });
    }

    private void setLiked(PublishedEpisode episode, boolean liked) {
        // Changes the stored count by one, never below 0: "5" liked becomes 6, "0" unliked stays
        // 0, and an unreadable count is taken as 0.
        int likes = Math.max(0, parse(episode.getNumberLikes()) + (liked ? 1 : -1));
        episode.setIsLocalLiked(liked);
        episode.setLiked(liked);
        episode.setNumberLikes(String.valueOf(likes));
        daoFacade.updateEpisodeIsLiked(episode.getId(), liked, String.valueOf(likes));
        // The bar is redrawn only for the episode on screen; a rollback for an earlier episode
        // updates just its data and storage.
        if (episode == publishedEpisode) {
            updateActionbarView(episode);
        }
    }

    /* Share bar. */

    @Override
    public void onInstagramShare() {
        share(PACKAGE_INSTAGRAM);
        track("share_instagram");
    }

    /**
     * Facebook link share of the episode (the activity's share dialog).
     */
    @Override
    public void onFacebookShare() {
        ReadComicActivity activity = getActivity();
        if (activity == null || publishedEpisode == null) {
            return;
        }
        Comic comic = comic();
        // A missing comic, or a missing text, is passed on as an empty string.
        activity.publishFeedDialog(comic != null ? text(comic.getTitle()) : "",
                text(publishedEpisode.getTitle()),
                activity.getString(R.string.read_comic_share_episode, publishedEpisode.getOrder()),
                comic != null ? text(comic.getCoverPictureImage()) : "",
                text(publishedEpisode.getCoverPictureImage()));
        track("share_facebook");
    }

    @Override
    public void onTwitterShare() {
        share(PACKAGE_TWITTER);
        track("share_twitter");
    }

    /**
     * The app chooser of the SDK, which records the app picked.
     */
    @Override
    public void onOthersShare() {
        ReadComicActivity activity = getActivity();
        if (activity == null || publishedEpisode == null) {
            return;
        }
        J8IntentChooserDialog.share(activity, shareIntent(activity),
                activity.getString(R.string.read_comic_share_title));
        track("share_others");
    }

    /**
     * The system's share sheet.
     */
    @Override
    public void onMoreShare() {
        ReadComicActivity activity = getActivity();
        if (activity == null || publishedEpisode == null) {
            return;
        }
        activity.startActivity(Intent.createChooser(shareIntent(activity),
                activity.getString(R.string.read_comic_share_title)));
        track("share_more");
    }

    /**
     * Shares with the given app, or through the system's share sheet when it is not installed.
     */
    private void share(String packageName) {
        ReadComicActivity activity = getActivity();
        if (activity == null || publishedEpisode == null) {
            return;
        }
        Intent intent = shareIntent(activity);
        intent.setPackage(packageName);
        // resolveActivity returns null when nothing in that package takes the share, for example
        // when the app is not installed; the package is then cleared so the chooser offers every
        // app.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            intent.setPackage(null);
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.read_comic_share_title)));
        }
    }

    /**
     * Callers check publishedEpisode first, since it is used here without a check.
     */
    private Intent shareIntent(Context context) {
        Comic comic = comic();
        String text = context.getString(R.string.read_comic_share_text,
                comic != null ? text(comic.getTitle()) : "", text(publishedEpisode.getTitle()),
                text(publishedEpisode.getCoverPictureImage()));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Trimmed so that empty parts at the ends of the formatted text leave no stray spaces.
        intent.putExtra(Intent.EXTRA_TEXT, text.trim());
        return intent;
    }

    private Comic comic() {
        ReadComicActivity activity = getActivity();
        if (activity == null) {
            return null;
        }
        Comic comic = activity.getComic();
        // Falls back to the stored comic, which can still be null; callers handle that.
        return comic != null ? comic : daoFacade.getSingleComicById(activity.getComicId());
    }

    private void track(String action) {
        ReadComicActivity activity = getActivity();
        if (activity != null && publishedEpisode != null) {
            // No event is sent while there is no current episode.
            activity.setEventTracker("read_comic", action, publishedEpisode.getId());
        }
    }

    private static int order(PublishedEpisode episode) {
        return parse(episode.getOrder());
    }

    /**
     * A null or a non-number both land in the RuntimeException branch and give 0; surrounding
     * spaces are trimmed first, so " 12 " gives 12.
     */
    private static int parse(String number) {
        try {
            return Integer.parseInt(number.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String text(String value) {
        return value != null ? value : "";
    }
}
