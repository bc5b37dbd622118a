/*
 * Drives the activity feed: it reads cached entries from the local database, fetches further pages
 * from the REST service, and routes taps on feed items to other screens. The base controller keeps
 * the paging: getActivities asks it for getCurrentPage and hands each page back through
 * handleResponse with the last-page flag. Only the first page is written to the database, so the
 * cache holds the newest results. Every navigation handler checks that the activity still exists
 * before starting a screen.
 */
package com.syvonex.mobile.activities.activities;

import android.view.DragEvent;
import android.view.View;
import android.widget.Toast;

import com.alvevo.lib.activity.activities.CHHActivitiesController;
import com.alvevo.lib.entity.ActivitiesImpl;
import com.syvonex.mobile.PlatoonApplication;
import com.syvonex.mobile.R;
import com.syvonex.mobile.activities.comment.CommentActivity;
import com.syvonex.mobile.activities.readcomic.ReadComicActivity;
import com.syvonex.mobile.activities.setting.SettingActivity;
import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.mobile.models.User;
import com.syvonex.mobile.preferences.PreferenceManager;
import com.syvonex.mobile.rest.AppRestController;
import com.syvonex.mobile.rest.AppRestErrorHandler;
import com.syvonex.mobile.rest.AppRestService;
import com.syvonex.mobile.rest.PagingActivities;
import com.syvonex.mobile.rest.Response;
import com.syvonex.mobile.utils.StringUtil;
import com.syvonex.mobile.utils.Util;
import com.trello.rxlifecycle.ActivityEvent;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivitiesController extends CHHActivitiesController<ActivitiesActivity> {

    private AppRestService appRestService;
    private DaoFacade daoController;

    public ActivitiesController(final ActivitiesActivity activity) {
        super(activity);
        appRestService = AppRestController.getInstance().getAppRestService();
        daoController = DaoFacade.getInstance();
    }

    @Override
    public void onLoadMore() {
        getActivities();
    }

    @Override
    protected List<ActivitiesImpl> getCacheActivities() {
        List<ActivitiesImpl> activityList = null;
        ActivitiesActivity activity = getActivity();
        if (activity != null) {
            try {
                // The double cast through List<?> reinterprets the DAO's typed list as
                // ActivitiesImpl without copying it. A database failure is only printed, so the
                // method returns null, as it also does when the activity is gone.
                activityList = (List<ActivitiesImpl>) (List<?>) ((PlatoonApplication)activity.getApplication())
                        .getDatabaseHelper().getActivitiesDao().queryForAll();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return activityList;
    }

    @Override
    protected  void getActivities() {
        ActivitiesActivity activity = getActivity();
        if (activity != null) {
            User userLogin = PreferenceManager.getInstance().getLoggedUser(getActivity());
            if (userLogin == null) {
                // If no one is logged in now, the previously stored user is used instead.
                userLogin = PreferenceManager.getInstance().getOldLoggedUser(getActivity());
            }
            String activityID = PreferenceManager.getInstance()
                    .getLastActivities(getActivity());
            if (Util.internetConectivity(activity)) {
                // The request runs on a new thread and its result arrives on the main thread. The
                // subscription ends when the activity is destroyed, so callbacks do not touch a
                // dead screen.
                this.appRestService.getActivities(userLogin.getId(), activityID, getCurrentPage())
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(response -> {
                            if (StringUtil.isEmpty(response.getError())) {
                                PagingActivities data = response.getPagingActivities();
                                // Only page 0 refreshes the database cache, and only when it has
                                // entries; an empty first page leaves the old cache in place.
                                if (getCurrentPage() == 0) {
                                    if (data.getActivitiesList().size() > 0) {
                                        daoController.batchSaveOrUpdateActivities(data
                                                .getActivitiesList());
                                    }
                                }
                                List<ActivitiesImpl> dataList = data.getActivitiesList();
                                // The list is sorted in place by the natural ordering of
                                // ActivitiesImpl; on page 0 the save above used the unsorted
                                // order.
                                Collections.sort(dataList);
                                handleResponse(data.getLastPage(), dataList);
                            } else {
                                // A non-empty error string from the server is shown as a toast,
                                // and the page is never passed to handleResponse.
                                Toast.makeText(getContext(), response.getError(), Toast
                                        .LENGTH_SHORT).show();
                            }
                        }, throwable -> {
                            AppRestErrorHandler.showErrorMessage(throwable, getContext());
                        });
            } else {
                // Without connectivity no request is made and the user sees the offline message.
                Toast.makeText(getContext(), activity.getString(R.string.err_network_offline),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onAvatar(String userId) {
        ActivitiesActivity activity = getActivity();
        if (activity != null) {
            onMention(userId);
        }
    }

    @Override
    public void onProfile(String userId) {
        ActivitiesActivity activity = getActivity();
        if (activity != null) {
            onMention(userId);
        }
    }

    @Override
    public void onDetail(String episodeId) {
        ActivitiesActivity activity = getActivity();
        if (activity != null) {
            ReadComicActivity.startActivity(activity, episodeId, true);
        }
    }

    @Override
    public void onComment(String episodeId) {
        ActivitiesActivity activity = getActivity();
        if (activity != null) {
            CommentActivity.startActivity(activity, episodeId);
        }
    }

    @Override
    public void onNewPost(String episodeId) {
        // A new post opens the same reader as a detail tap.
        onDetail(episodeId);
    }

    @Override
    public void onMention(String usernameKey) {
        ActivitiesActivity activity = getActivity();
        if (activity != null) {
            // Only the ID is set on the new User, so SettingActivity receives a user that carries
            // just that key.
            User user = new User();
            user.setId(usernameKey);
            SettingActivity.startActivity(activity, user);
        }
    }

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        // Returning false tells Android that this view takes no part in drag operations.
        return false;
    }
}
