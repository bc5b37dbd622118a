/*
 * Shows a comic's episodes in a swipe-back screen driven by ReadComicController, which receives
 * episodes and share-bar taps and updates the display. onCreate loads the comic and any stored
 * episodes from DaoFacade, then either binds them or asks the controller to fetch them. It also
 * registers three local broadcast receivers, which onDestroy unregisters. Scrolling hides the
 * share bar and pager container with an animation, and a two-second countdown timer brings them
 * back. Facebook sharing, Google Analytics and J8 events are wired through the lifecycle methods.
 */
package com.syvonex.mobile.activities.readcomic;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.util.TypedValue;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alvevo.lib.base.BaseSwipeBackActivity;
import com.alvevo.lib.util.NavigationUtil;
import com.facebook.CallbackManager;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8Event;
import com.syvonex.mobile.PlatoonApplication;
import com.syvonex.mobile.R;
import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.mobile.entities.Comic;
import com.syvonex.mobile.entities.PublishedEpisode;
import com.syvonex.mobile.service.FetchListEpisodeService;
import com.syvonex.mobile.utils.StringUtil;
import com.syvonex.mobile.views.ReadComicActionbarViewGroup;
import com.syvonex.mobile.views.ShareViewGroup;
import com.syvonex.mobile.views.ViewPagerContainer;

import java.util.ArrayList;
import java.util.List;

public class ReadComicActivity extends BaseSwipeBackActivity<ReadComicController> {
    @InjectView(R.id.share_bar)
    ShareViewGroup shareBar;
    @InjectView(R.id.comic_view_pager)
    ViewPager comicViewPager;
    @InjectView(R.id.pager_header)
    ViewPager pagerHeader;
    @InjectView(R.id.view_pager_container)
    ViewPagerContainer viewPagerContainer;
    @InjectView(R.id.action_bar_read_comic)
    ReadComicActionbarViewGroup actionbarViewGroup;
    @InjectView(R.id.toolbar)
    LinearLayout toolbar;

    public boolean isShow = true;

    /**
     * True while the share bar and pager container are shown. Every show and hide path checks and
     * flips it, so each animation runs only on a real change.
     */
    public boolean isActionbarShow = true;

    List<PublishedEpisode> publishedEpisodes = new ArrayList<PublishedEpisode>();

    public final static String EXTRA_COMIC_ID = "extra-comic-id";

    public final static String EXTRA_INTENT_FROM = "extra-intent-from";

    String comicId;

    DaoFacade daoController;

    private ShareDialog shareDialog;

    private CallbackManager callbackManager;

    private Animation showViewAnimation;

    private Animation hideViewAnimation;

    ActionBarCoundDownTimer timer;

    boolean isIntentFromActivities = false;

    /**
     * While true, scroll reports for position 0 or below keep the bars shown instead of hiding
     * them. It changes only through setIsFirstTime.
     */
    boolean isFirstTime = true;

    private Comic comic;

    Tracker tracker;

    /**
     * Packs the comic id and origin flag under the two EXTRA keys that onCreate reads back, then
     * starts the screen with a right-to-left transition.
     */
    public static void startActivity(Activity activity, String comicId, boolean isFromActivityTab) {
        Intent intent = new Intent(activity, ReadComicActivity.class);
        intent.putExtra(EXTRA_COMIC_ID, comicId);
        intent.putExtra(EXTRA_INTENT_FROM, isFromActivityTab);

        NavigationUtil.transitionRightToLeft(activity, intent);
    }

    @Override
    protected String generateActionBarTitle() {
        return getResources().getString(R.string.read);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_read_comic);

        // inject looks up the annotated views in the layout set just above, so it must follow
        // setContentView. Every later use of shareBar, pagerHeader or the other bound views relies
        // on this order.
        ButterKnife.inject(this);

        initActionBar();
        tracker = ((PlatoonApplication) getApplicationContext()).getTracker();

        daoController = DaoFacade.getInstance();
        Intent intent = getIntent();
        comicId = intent.getStringExtra(EXTRA_COMIC_ID);
        isIntentFromActivities = intent.getBooleanExtra(EXTRA_INTENT_FROM, false);
        showViewAnimation = AnimationUtils.loadAnimation(this, R.anim.transate_x_from_bottom_to_top_for_open);
        hideViewAnimation = AnimationUtils.loadAnimation(this, R.anim.transate_x_from_top_to_bottom_for_close);

        // Only the first match is kept. With no match, comic stays null and getComic returns null.
        List<Comic> listComic = daoController.getComicById(comicId);

        if(listComic.size() > 0) {
            comic = listComic.get(0);
        }

        // Each receiver is matched by action string only, and each is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(commentBroadcase,
                new IntentFilter("action-comment"));

        LocalBroadcastManager.getInstance(this).registerReceiver(numberEpisodeBroadcase,
                new IntentFilter("action-number-clicked"));
        LocalBroadcastManager.getInstance(this).registerReceiver(updateComicBroadcaseReceiver, new IntentFilter("action-update-episode"));


        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);

        ReadComicController controller = getController();

        // When episodes are already stored, they are bound at once and FetchListEpisodeService is
        // started with the comic id. Otherwise the controller fetches them.
        if (daoController.isEpisodeExist(comicId)) {
            publishedEpisodes = daoController.getPublishEpisode(comicId);
            Intent intentService = new Intent(this, FetchListEpisodeService.class);
            intentService.putExtra("comic_id", comicId);
            startService(intentService);
            controller.bind(publishedEpisodes);
        } else {
            controller.getComicEpisode(comicId);
        }

        shareBar.setShareBarListener(controller);

        // Keeps up to 7 header pages on each side of the current one alive and spaces pages 15
        // pixels apart. Turning off child clipping lets neighbouring pages draw outside the
        // pager's bounds.
        pagerHeader.setOffscreenPageLimit(7);
        pagerHeader.setPageMargin(15);
        pagerHeader.setClipChildren(false);
    }

    /**
     * The support action bar is hidden only when one exists; a null bar is skipped.
     */
    protected void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    public String getComicId() {
        return comicId;
    }

    /**
     * Reloads the full episode list from the database on each action-update-episode broadcast,
     * replacing publishedEpisodes, and passes it to the controller. The intent's extras are
     * ignored.
     */
    protected BroadcastReceiver updateComicBroadcaseReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            publishedEpisodes = daoController.getPublishEpisode(comicId);
            getController().updateEpisodeData(publishedEpisodes);
        }
    };

    /**
     * Builds a Facebook link share from the arguments. The title is pagerTitle, the description
     * joins epiTitle and epiText with a line break, the image is episodeImageUrl and the link is
     * comicImageUrl. AUTOMATIC mode lets the SDK choose how the dialog is shown.
     */
    protected void publishFeedDialog(String pagerTitle ,String epiTitle, String epiText, String comicImageUrl, String episodeImageUrl) {

        ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
        builder.setContentTitle(pagerTitle);
        builder.setContentDescription(epiTitle + '\n' + epiText);
        builder.setImageUrl(Uri.parse(episodeImageUrl));
        builder.setContentUrl(Uri.parse(comicImageUrl));
        ShareLinkContent content = builder.build();

        shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the Facebook callback manager as well as the base class.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public Comic getComic() {
        return comic;
    }

    /**
     * Counts a new comment on the episode the controller currently holds. The stored count must
     * parse as a decimal integer, so "4" becomes "5". The episode object, the action bar view and
     * the database row are all updated so they agree.
     */
    private BroadcastReceiver commentBroadcase = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            ReadComicController controller = getController();
            PublishedEpisode episode = controller.publishedEpisode;

            int commentCount = Integer.parseInt(episode.getNComments()) + 1;
            episode.setIsLocalCommented(true);
            episode.setNComments(String.valueOf(commentCount));
            controller.updateActionbarView(episode);
            daoController.updateEpisodeIsCommented(episode.getId(), true, String.valueOf(commentCount));
        }

    };

    /**
     * Jumps the reading pager to an episode. extra-episode-order is 1-based while pager items are
     * 0-based, so "3" selects item 2. A null intent or an empty order is ignored, and a
     * non-numeric order makes parseInt throw.
     */
    private BroadcastReceiver numberEpisodeBroadcase = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                String episodeOrder = intent.getStringExtra("extra-episode-order");

                if (StringUtil.isNotEmpty(episodeOrder)) {
                    int number = Integer.parseInt(episodeOrder);

                    comicViewPager.setCurrentItem(number - 1);
                }
            }
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(commentBroadcase);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(numberEpisodeBroadcase);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateComicBroadcaseReceiver);
        // Cancelling here stops a pending onFinish from calling showActionBar after the activity
        // is destroyed.
        if (timer != null) timer.cancel();
    }


    /**
     * At position 0 or below while isFirstTime holds, the bars are shown. On any other call they
     * are hidden once and the timer restarts, so the bars return two seconds after the last such
     * call. For example, a report for position 3 hides them, and each further report pushes the
     * reappearance back.
     */
    public void showAndHideActionBar(int position, int positionOffset, boolean isUserScroll) {
        // Keep the bars visible on the first page
        if ((position <= 0) && isFirstTime) {
            showActionBar();
        }
        else {
            if (isActionbarShow) {
                isActionbarShow = false;
                shareBar.startAnimation(hideViewAnimation);
                shareBar.setViewEnabled(false);
                viewPagerContainer.startAnimation(hideViewAnimation);
            }
            startTimer();
        }
    }

    /**
     * Toggles the bars. Hiding also starts the timer, so hidden bars come back after two seconds
     * unless toggled again. Showing leaves any running timer alone.
     */
    public void showAndHideActionBar() {
        if (isActionbarShow) {
            isActionbarShow = false;
            shareBar.startAnimation(hideViewAnimation);
            shareBar.setViewEnabled(false);
            viewPagerContainer.startAnimation(hideViewAnimation);
            startTimer();
        } else {
            isActionbarShow = true;
            shareBar.startAnimation(showViewAnimation);
            shareBar.setViewEnabled(true);
            viewPagerContainer.startAnimation(showViewAnimation);
        }
    }

    /**
     * Acts only when the bars are hidden, so repeated calls from the timer or the first-page rule
     * animate once.
     */
    public void showActionBar() {
        if (!isActionbarShow) {
            isActionbarShow = true;
            shareBar.startAnimation(showViewAnimation);
            shareBar.setViewEnabled(true);
            viewPagerContainer.startAnimation(showViewAnimation);
        }
    }

    /**
     * Uses the live action bar height when it is non-zero. Otherwise it resolves the theme's
     * actionBarSize attribute and converts it to pixels for the current display, and returns 0 if
     * that attribute does not resolve.
     */
    private int getActionBarHeight() {
        int actionBarHeight = getSupportActionBar().getHeight();
        if (actionBarHeight != 0)
            return actionBarHeight;
        final TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        return actionBarHeight;
    }

    public void setIsFirstTime(boolean isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    /**
     * Cancels any earlier timer first, so only one countdown is pending. The new one runs 2000 ms
     * with 100 ms ticks and calls showActionBar when it ends.
     */
    private void startTimer() {
        if (timer != null) timer.cancel();

        timer = new ActionBarCoundDownTimer(this, 2000, 100);
        timer.start();
    }

    public void handleLikeOnDoubleTap() {
        actionbarViewGroup.doLike();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop, so Analytics sees when the screen starts and
        // stops.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends a view_screen event on every resume, not only the first.
        J8Event event01 = new J8Event("view_screen");
        event01.addAttribute("viewed_screen", "comicEpisode_screen");
        J8Client.sendEvent(event01);
    }

    @Override
    protected void onStop() {
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
        super.onStop();
    }

    /**
     * Both tracker methods use tracker, which onCreate sets from the application, so they must be
     * called only after onCreate.
     */
    protected void setScreenNameTracker(String screenName) {
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder()
                .build());
    }

    public void setEventTracker(String category, String action, String label) {
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    /**
     * Static nested timer that holds the activity in a field. onTick does nothing, and onFinish
     * restores the bars. The activity keeps the running instance in its timer field so startTimer
     * and onDestroy can cancel it.
     */
    static class ActionBarCoundDownTimer extends CountDownTimer {
        final ReadComicActivity activity;

        public ActionBarCoundDownTimer(ReadComicActivity activity, long startTime, long interval) {
            super(startTime, interval);
            this.activity = activity;
        }

        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {
            this.activity.showActionBar();
        }
    }

    public interface ReadScreenListener {
        void onUpdateScreen();
    }

}
