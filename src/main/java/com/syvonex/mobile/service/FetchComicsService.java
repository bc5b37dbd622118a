package com.syvonex.mobile.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.syvonex.mobile.R;
import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.mobile.entities.Comic;
import com.syvonex.mobile.entities.ComicImpl;
import com.syvonex.mobile.entities.UpdateInfo;
import com.syvonex.mobile.preferences.PreferenceManager;
import com.syvonex.mobile.rest.AppRestController;
import com.syvonex.mobile.utils.UiUtil;

/**
 * Refreshes the stored comics in the background (GET /comics in the chosen language), then sends
 * the local broadcast "action-update-comic" so the open schedule pages reload. Takes no extras.
 */
public class FetchComicsService extends IntentService {

    public static final String ACTION_UPDATE_COMIC = "action-update-comic";

    public FetchComicsService() {
        super("FetchComicsService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String language = PreferenceManager.getInstance().getLanguage(this);
        try {
            ComicImpl response = AppRestController.getInstance().getAppRestService().getAllComicsSync(language);
            if (response == null || response.getComics() == null) {
                return;
            }
            DaoFacade.getInstance().batchSaveOrUpdate(response.getComics());
            countEpisodesByDay();
        } catch (RuntimeException e) {
            // Offline or a server error: the stored comics stay as they are.
            UiUtil.log("FetchComicsService: " + e);
            return;
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_UPDATE_COMIC));
    }

    /**
     * Records each day tab's episode count; a tab seen for the first time counts as read, so only
     * episodes that arrive later mark it as new.
     */
    private void countEpisodesByDay() {
        DaoFacade daoFacade = DaoFacade.getInstance();
        String[] days = getResources().getStringArray(R.array.days);
        for (int tab = 0; tab < days.length; tab++) {
            int count = 0;
            for (Comic comic : daoFacade.getComicByDay(days[tab])) {
                count += comic.getEpisodesCount() == null ? 0 : comic.getEpisodesCount();
            }
            UpdateInfo info = daoFacade.getCurrentUpdateInfo(tab);
            if (info == null) {
                info = new UpdateInfo();
                info.setTabId(tab);
                info.setCurrentNumberEpisode(count);
            }
            info.setNumberEpisode(count);
            daoFacade.batchSaveOrUpdateInfo(info);
        }
    }
}
