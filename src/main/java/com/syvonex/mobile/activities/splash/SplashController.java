/*
 * Drives the splash screen: it picks a default language, makes sure comics are stored locally,
 * refreshes the logged user if needed, and then opens MainActivity. onCreate sets the language
 * first because callAPI in onPostCreate reads it. When comics are already in the database, a
 * background refresh service starts and the user step runs at once. Otherwise the comics are
 * downloaded and saved before the user step. The user step and any failure lead to goToSyvonex.
 */
package com.syvonex.mobile.activities.splash;

import android.content.Context;
import android.content.Intent;

import com.syvonex.mobile.R;
import com.syvonex.mobile.activities.main.MainActivity;
import com.syvonex.mobile.base.BaseActivityController;
import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.mobile.entities.ComicImpl;
import com.syvonex.mobile.models.User;
import com.syvonex.mobile.preferences.PreferenceManager;
import com.syvonex.mobile.rest.AppRestController;
import com.syvonex.mobile.rest.AppRestService;
import com.syvonex.mobile.rest.ResponseCallback;
import com.syvonex.mobile.service.FetchComicsService;
import com.syvonex.mobile.utils.Util;
import com.trello.rxlifecycle.ActivityEvent;

import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.android.schedulers.AndroidSchedulers;

public class SplashController extends BaseActivityController<SplashActivity> {
    private static final String INDONESIA = "id";
    private static final String MALAY_1 = "my";
    private static final String MALAY_2 = "ms";

    AppRestService appRestService = AppRestController.getInstance().getAppRestService();
    private DaoFacade daoController;
    /**
     * Success and failure both end in goToSyvonex, so the splash never stops here. A null user
     * leaves the stored user unchanged.
     */
    private ResponseCallback<User> userResponseCallback = new ResponseCallback<User>(getContext()) {
        @Override public void success(User user, Response response) {
            if (user != null) {
                User logged = PreferenceManager.getInstance().getLoggedUser(getActivity());
                if (logged == null) {
                    logged = PreferenceManager.getInstance().getOldLoggedUser(getActivity());
                }

                logged.setId(user.getId());
                logged.setName(user.getName());
                logged.setAvatar(user.getAvatar());
                PreferenceManager.getInstance().setLoggedUser(getActivity(), logged);
            }

            goToSyvonex();
        }

        @Override public void failure(RetrofitError error) {
            super.failure(error);

            goToSyvonex();
        }
    };

    public SplashController(SplashActivity activity) {
        super(activity);
        daoController = DaoFacade.getInstance();
    }

    @Override protected void onCreate() {
        super.onCreate();

        setLocalCountry();
    }

    @Override protected void onPostCreate() {
        super.onPostCreate();
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (DaoFacade.getInstance().isComicsDataExistInDB()) {
            Intent intent = new Intent(context, FetchComicsService.class);
            context.startService(intent);

            updateOldUser();
        } else {
            callAPI();
        }
    }

    public void updateOldUser() {
        User logged = PreferenceManager.getInstance().getLoggedUser(getActivity());
        if (logged == null) {
            logged = PreferenceManager.getInstance().getOldLoggedUser(getActivity());
        }

        // Only a stored id of "0" triggers a getMe request with the user's token; the callback
        // then copies id, name and avatar into the stored user before moving on.
        if (logged.getId().equals("0")) {
            appRestService.getMe(logged.getToken(), userResponseCallback);
        } else {
            goToSyvonex();
        }
    }

    /**
     * Runs only while no language is saved, so a language chosen later is kept. Example: a country
     * code of "MY" matches MALAY_1 ignoring case and saves "id"; "US" matches none and saves "en".
     */
    protected void setLocalCountry() {
        if (isLanguageEmpty()) {
            String countryCode = Util.getCountryCode(getContext());
            String language = "en";
            if (countryCode.equalsIgnoreCase(INDONESIA) || countryCode.equalsIgnoreCase(MALAY_1) || countryCode.equalsIgnoreCase(MALAY_2)) {
                language = INDONESIA;
            }
            PreferenceManager.getInstance().setLanguage(getContext(), language);
        }
    }

    private boolean isLanguageEmpty() {
        return PreferenceManager.getInstance().getLanguage(getContext()).equals("");
    }

    protected void callAPI() {
        String language = PreferenceManager.getInstance().getLanguage(getContext());

        // The stream ends when the activity is destroyed. onErrorReturn turns a request error into
        // a null item, so a failed download still reaches handleResponse and the user step, with
        // saveComic skipping the null. The save runs before observeOn, on the thread that emits
        // the response, not on the main thread.
        appRestService.getAllComics(language)
                      .compose(bindUntilEvent(ActivityEvent.DESTROY))
                      .onErrorReturn(e -> null)
                      .doOnNext(this::saveComic)
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(this::handleResponse, this::handleError);
    }

    final void saveComic(ComicImpl response) {
        if (response != null) {
            daoController.batchSaveOrUpdate(response.getComics());
        }
    }

    final void handleResponse(ComicImpl response) {
        updateOldUser();
    }

    /**
     * Handles errors that onErrorReturn does not absorb, such as one thrown while saving; the user
     * step is skipped and the main screen opens directly.
     */
    final void handleError(Throwable throwable) {
        goToSyvonex();
    }

    /**
     * Returns quietly if the activity is gone. finish follows startActivity so the splash leaves
     * the back stack, and overridePendingTransition after both makes MainActivity scale up with no
     * exit animation.
     */
    protected void goToSyvonex() {
        SplashActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        Intent intent;
        intent = new Intent(activity, MainActivity.class);

        activity.startActivity(intent);
        activity.finish();
        activity.overridePendingTransition(R.anim.scale_up, 0);
    }
}
