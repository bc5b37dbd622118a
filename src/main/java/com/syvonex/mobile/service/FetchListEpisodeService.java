package com.syvonex.mobile.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.mobile.entities.ComicImpl;
import com.syvonex.mobile.rest.AppRestController;
import com.syvonex.mobile.utils.UiUtil;

/**
 * Refreshes one comic's stored episodes in the background (GET /comics/{comic_id}, extra
 * "comic_id"), then sends the local broadcast "action-update-episode" so the open reader reloads
 * them.
 */
public class FetchListEpisodeService extends IntentService {

    public static final String EXTRA_COMIC_ID = "comic_id";
    public static final String ACTION_UPDATE_EPISODE = "action-update-episode";

    public FetchListEpisodeService() {
        super("FetchListEpisodeService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String comicId = intent != null ? intent.getStringExtra(EXTRA_COMIC_ID) : null;
        if (comicId == null) {
            return;
        }
        try {
            ComicImpl response = AppRestController.getInstance().getAppRestService().getComicDetailSync(comicId);
            if (response == null || response.getComics() == null || response.getComics().isEmpty()) {
                return;
            }
            DaoFacade.getInstance().batchSaveOrUpdate(response.getComics().get(0));
        } catch (RuntimeException e) {
            // Offline or a server error: the stored episodes stay as they are.
            UiUtil.log("FetchListEpisodeService: " + e);
            return;
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_UPDATE_EPISODE));
    }
}
