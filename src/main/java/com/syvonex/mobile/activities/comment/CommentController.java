/*
 * Loads, pages and posts the comments of one episode for a CommentActivity, mirroring server
 * results into the local database. Each network action checks connectivity and calls the REST
 * service on a new thread. Any database write runs on that thread in doOnNext, and the result is
 * then delivered on the main thread to handlers that pass comment lists to the base controller.
 * Every subscription is bound to the activity and stops at DESTROY. isFirst makes only the first
 * getComments request carry a known comment id.
 */
package com.syvonex.mobile.activities.comment;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.alvevo.lib.activity.comment.CHHCommentController;
import com.alvevo.lib.entity.CommentImpl;
import com.alvevo.lib.entity.UserImpl;
import com.google.android.gms.analytics.HitBuilders;
import com.syvonex.mobile.PlatoonApplication;
import com.syvonex.mobile.R;
import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.mobile.entities.CommentDatum;
import com.syvonex.mobile.entities.Comments;
import com.syvonex.mobile.entities.CommentsImpl;
import com.syvonex.mobile.rest.AppRestController;
import com.syvonex.mobile.rest.AppRestErrorHandler;
import com.syvonex.mobile.rest.AppRestService;
import com.syvonex.mobile.rest.Response;
import com.syvonex.mobile.utils.StringUtil;
import com.syvonex.mobile.utils.UiUtil;
import com.syvonex.mobile.utils.Util;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentController extends CHHCommentController<CommentActivity> {

    /**
     * True from construction until the first getComments request is issued; after that, every
     * request sends a null id.
     */
    private boolean isFirst;
    private final AppRestService restService;
    private final DaoFacade daoController;

    /**
     * Fetches the REST service and database facade singletons once, so every request and cache
     * read in this controller shares them.
     */
    public CommentController(final CommentActivity activity) {
        super(activity);
        restService = AppRestController.getInstance().getAppRestService();
        daoController = DaoFacade.getInstance();
        isFirst = true;
    }

    /**
     * Returns the cached comments for the activity's episodeId, or an empty list when the activity
     * is gone or nothing is cached; it never returns null.
     */
    @Override
    protected List<CommentImpl> getCacheComment() {
        final CommentActivity activity = getActivity();
        final List<CommentImpl> comments = new ArrayList<>();
        if (activity != null) {
            final Comments comment = daoController.getCommentById(activity.episodeId);
            if (comment != null) {
                comments.addAll(0, comment.getData());
            }
        }
        return comments;
    }

    @Override
    public void getComments() {
        final CommentActivity activity = getActivity();
        if (activity != null) {
            if (!Util.internetConectivity(activity)) {
                UiUtil.alert(activity, activity.getString(R.string.error_please_check_your_connection));
            } else {
                // on the first load, pass the id of the last already known comment
                String dataId = null;
                // The loop overwrites dataId on each pass, so the id comes from the last element
                // of getData(): ids a, b, c give c, and an empty list leaves null.
                if (isFirst && activity.comment != null) {
                    for (CommentDatum datum : activity.comment.getData()) {
                        dataId = datum.getId();
                    }
                }

                // doOnNext sits before observeOn, so saveToDBresponseComment runs on the
                // background thread and the main thread only sees the response afterwards.
                restService.getComment(activity.getEpisodeId(), String.valueOf(getNextPage()), dataId)
                        .doOnNext(response -> saveToDBresponseComment(response))
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(commentsImpl -> handleResponseComment(commentsImpl), e -> AppRestErrorHandler.showErrorMessage(e, getContext()));

                // Cleared as soon as the request is issued rather than on success, so a retry
                // after a failed first load sends no id.
                isFirst = false;
            }
        }
    }

    final void handleResponseComment(CommentsImpl commentsResponse) {
        final CommentActivity activity = getActivity();
        if (activity != null) {
            if (StringUtil.isEmpty(commentsResponse.getError())) {
                final Comments comments = commentsResponse.getComments();
                // Tags the page with the episode id; the raw List cast lets the comment data go to
                // the base class's handleResponseComment, here with true, unlike the false used
                // for previous pages.
                comments.setId(activity.episodeId);
                handleResponseComment((List) comments.getData(), 0, true, comments.getCurrentPage(), comments.getLastPage());
            } else {
                UiUtil.alert(activity, commentsResponse.getError());
            }
        }
    }

    final void saveToDBresponseComment(CommentsImpl commentsResponse) {
        final CommentActivity activity = getActivity();
        if (activity != null) {
            if (StringUtil.isEmpty(commentsResponse.getError())) {
                // Deleting before saving leaves the cache holding only the latest fetched page for
                // this episode; a response with an error leaves the cache untouched.
                daoController.deleteAllCommentById(activity.episodeId);
                final Comments comments = commentsResponse.getComments();
                comments.setId(activity.episodeId);
                daoController.batchSaveOrUpdateComment(comments);
            }
        }
    }

    @Override
    public void sendComment(String comment) {
        final CommentActivity activity = getActivity();
        if (activity != null) {
            // The analytics event is sent before the connectivity check, so offline attempts are
            // counted too.
            setEventTracker("comments", "send_comment");
            if (!Util.internetConectivity(activity)) {
                UiUtil.alert(activity, activity.getString(R.string.error_please_check_your_connection));
            } else {
                // Input stays disabled until a response or error arrives; both the success handler
                // and the error lambda re-enable it.
                activity.enableComment(false);
                restService.postComment(activity.episodeId, comment)
                        .doOnNext(response -> saveToDBResponsePublishComment(response))
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(response -> handleResponsePublishComment(response), e -> {
                            AppRestErrorHandler.showErrorMessage(e, getContext());
                            // The activity is fetched again because this lambda runs later,
                            // possibly after the activity reference has been cleared.
                            final CommentActivity current = getActivity();
                            if (current != null) {
                                current.enableComment(true);
                            }
                        });
            }
        }
    }

    /**
     * Runs on the main thread after saveToDBResponsePublishComment has already stored the comment.
     */
    final void handleResponsePublishComment(Response response) {
        final CommentActivity activity = getActivity();
        if (activity != null) {
            // Input is re-enabled whether or not the server returned an error; the text is
            // cleared only when the comment was posted.
            activity.enableComment(true);
            if (StringUtil.isEmpty(response.getError())) {
                activity.clearCommentEditText();
                addNewComment(response.getCommentDatum());
            } else {
                UiUtil.alert(activity, response.getError());
            }
        }
    }

    final void saveToDBResponsePublishComment(Response response) {
        final CommentActivity activity = getActivity();
        if (activity != null) {
            if (StringUtil.isEmpty(response.getError())) {
                // Runs on the background thread; the broadcast is sent only when the server
                // reported no error and after the comment has been saved.
                daoController.saveOrUpdate(response.getCommentDatum());
                // notify local listeners that a comment was published
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("action-comment"));
            }
        }
    }

    @Override
    public void onProfile(UserImpl user) {
        //not used
    }

    @Override
    public void loadPrevious() {
        final CommentActivity activity = getActivity();
        if (activity != null) {
            if (!Util.internetConectivity(activity)) {
                UiUtil.alert(activity, activity.getString(R.string.error_please_check_your_connection));
            } else {
                // Older pages are requested with a null id and without doOnNext, so they are shown
                // but never written to the database.
                restService.getComment(activity.getEpisodeId(), String.valueOf(getPrevPage()), null)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(commentsImpl -> handleResponsePreviousComment(commentsImpl), e -> AppRestErrorHandler.showErrorMessage(e, getContext()));
            }
        }
    }

    /**
     * Unlike handleResponseComment, the activity is checked for null only before showing an
     * error.
     */
    final void handleResponsePreviousComment(CommentsImpl commentsResponse) {
        // Unlike the first-load handler, it neither sets the episode id nor touches the cache, and
        // it passes false to the base handler.
        if (StringUtil.isEmpty(commentsResponse.getError())) {
            final Comments comments = commentsResponse.getComments();
            handleResponseComment((List) comments.getData(), 0, false, comments.getCurrentPage(), comments.getLastPage());
        } else {
            final CommentActivity activity = getActivity();
            if (activity != null) {
                UiUtil.alert(activity, commentsResponse.getError());
            }
        }
    }

    @Override
    public void onHashtag(String hashTag) {
        //not used
    }

    /**
     * Builds one event from category and action and sends it through the application's tracker; in
     * this class it is called only from sendComment.
     */
    private void setEventTracker(String category, String action) {
        // Send an analytics event.
        PlatoonApplication.getInstance().getTracker().send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).build());
    }

}
