/*
 * Drives the app's older request stack from one activity that is also the listener of its single
 * RequestAPI. onCreate posts a social sign-in with a null token. Its success branch keeps the
 * token from the parsed user and fires six authorised GETs, each tagged with its own request code.
 * onSuccess switches on that code to pick the matching ConvertStringToJSON parser. The episode
 * reply also binds an EpisodeRowView, loads the cover through RequestManager's shared image loader
 * and queues it with SyvonexDownloader. Every outcome, failures and parse errors included, goes
 * through show, which prints a line and appends a TextView to a scrolling column.
 */
package com.syvonex.examples;

import android.app.Activity;
import android.app.DownloadManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.syvonex.mobile.entities.ComicImpl;
import com.syvonex.mobile.entities.CommentsImpl;
import com.syvonex.mobile.models.Comics;
import com.syvonex.mobile.models.ComicSearchResult;
import com.syvonex.mobile.models.EpisodeImpl;
import com.syvonex.mobile.models.UserDetail;
import com.syvonex.mobile.models.UserImpl;
import com.syvonex.mobile.server.APIParam;
import com.syvonex.mobile.server.ConvertStringToJSON;
import com.syvonex.mobile.server.RequestAPI;
import com.syvonex.mobile.server.RequestManager;
import com.syvonex.mobile.server.SyvonexDownloader;
import com.syvonex.mobile.views.EpisodeRowView;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;

/**
 * Example of the app's legacy request layer (started with the script step
 * {@code open com.syvonex.examples.LegacyRequestsActivity}): signs in through RequestAPI, then makes
 * one request of each kind the parsers of ConvertStringToJSON read, loads one image through
 * RequestManager's image loader and hands one file to SyvonexDownloader. Each result is printed
 * and shown as a line; the episode also in an EpisodeRowView.
 */
public class LegacyRequestsActivity extends Activity implements RequestAPI.OnRequestAPIListener {

    /**
     * These codes tag each request so the single onSuccess and onError pair can tell replies
     * apart; they only need to be distinct.
     */
    private static final int SIGN_IN = 1, COMICS = 2, COMIC = 3, COMMENTS = 4, SEARCH = 5, USER = 6, EPISODE = 7;

    private final RequestAPI api = new RequestAPI();
    private LinearLayout lines;
    /**
     * Null until sign-in succeeds; the six GETs are only sent from the SIGN_IN branch, after it
     * has been set.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lines = new LinearLayout(this);
        lines.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(lines);
        setContentView(scroll);
        api.setOnRequestAPIListener(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("provider", "twitter");
        params.put("token", "legacy-example");
        // Sign-in is the only request sent with false and a null token; every other request waits
        // for its reply.
        api.request(this, SIGN_IN, Request.Method.POST, APIParam.getApiUrl(APIParam.API_SOCIAL_LOGIN), params, false, null);
    }

    private void get(int code, String url) {
        // Each GET carries an empty parameter map and the token obtained at sign-in.
        api.request(this, code, Request.Method.GET, url, new HashMap<String, String>(), true, token);
    }

    @Override
    public void onSuccess(int requestCode, JSONObject response) {
        // Each parser takes the reply as text, so the JSON object is turned back into a string
        // once here.
        String data = response.toString();
        try {
            switch (requestCode) {
                case SIGN_IN:
                    UserImpl user = ConvertStringToJSON.getUser(data, this);
                    // The token must be stored before the get calls below, since each one reads
                    // the field when it is made.
                    token = user.getToken();
                    // The six GETs below go out together and their replies can come back in any
                    // order, so each case stands alone.
                    show("getUser: " + user.getUser().getName() + ", token " + token);
                    get(COMICS, APIParam.getApiUrl(APIParam.API_COMICS) + "?language=en");
                    get(COMIC, APIParam.getApiUrl(APIParam.API_COMIC) + "4");
                    get(COMMENTS, APIParam.getApiUrl(APIParam.API_COMMENTS) + "101");
                    get(SEARCH, APIParam.getApiUrl(APIParam.API_SEARCH) + "night");
                    get(USER, APIParam.getApiUrl(APIParam.API_USER));
                    get(EPISODE, APIParam.getApiUrl(APIParam.API_EPISODE) + "302");
                    break;
                case COMICS:
                    StringBuilder titles = new StringBuilder();
                    for (Comics comic : ConvertStringToJSON.getComics(data, this).getComics()) {
                        // The separator is added only once titles holds text, so three titles
                        // print as "A, B, C" with no leading comma.
                        titles.append(titles.length() == 0 ? "" : ", ").append(comic.getTitle());
                    }
                    show("getComics: " + titles);
                    break;
                case COMIC:
                    ComicImpl comic = ConvertStringToJSON.getComic(data, this);
                    // Only the first entry of the parsed comic list is read.
                    show("getComic: " + comic.getComics().get(0).getTitle() + ", rate " + comic.getComics().get(0).getRate());
                    break;
                case COMMENTS:
                    CommentsImpl comments = ConvertStringToJSON.getComents(data, this);
                    show("getComents: " + comments.getComments().getData().size() + " comments, first: "
                            + comments.getComments().getData().get(0).getText());
                    break;
                case SEARCH:
                    StringBuilder found = new StringBuilder();
                    for (ComicSearchResult result : ConvertStringToJSON.getSearchComic(data, this).getComics()) {
                        found.append(found.length() == 0 ? "" : ", ").append(result.getTitle());
                    }
                    show("getSearchComic \"night\": " + found);
                    break;
                case USER:
                    UserDetail detail = ConvertStringToJSON.getUserDetail(data, this);
                    show("getUserDetail: " + detail.getUser().getName() + " (" + detail.getUser().getCountry() + ")");
                    break;
                case EPISODE:
                    EpisodeImpl episode = ConvertStringToJSON.getEpisode(data, this);
                    // The cover URL is read once and used for both the image load and the download
                    // below.
                    String cover = episode.getEpisode().getCoverPictureImage();
                    show("getEpisode: " + episode.getEpisode().getTitle() + ", " + episode.getEpisode().getnLikes() + " likes");
                    EpisodeRowView row = new EpisodeRowView(this);
                    // The row is bound before it is added to the column, so it appears already
                    // filled.
                    row.onBindRowEpisode(episode.getEpisode());
                    lines.addView(row);
                    loadImage(cover);
                    download(cover);
                    break;
            }
        } catch (IOException e) {
            // A parser's IOException is shown with the request code instead of propagating out of
            // the callback.
            show("request " + requestCode + ": not parsed: " + e.getMessage());
        }
    }

    @Override
    public void onError(int requestCode, VolleyError error) {
        // Network and HTTP failures are only reported with their code; nothing is retried.
        show("request " + requestCode + " failed: " + error);
    }

    private void loadImage(final String url) {
        RequestManager.getInstance(this).getImageLoader().get(url, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                // Volley's image loader calls onResponse at once with a null bitmap when the image
                // is not cached, then again when it arrives; the null check shows only the real
                // load.
                if (response.getBitmap() != null) {
                    show("image loaded: " + response.getBitmap().getWidth() + "x" + response.getBitmap().getHeight() + ", "
                            + RequestManager.getInstance(LegacyRequestsActivity.this).getImageCache().size() + " bytes in the cache");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                show("image failed: " + error);
            }
        });
    }

    private void download(String url) {
        new SyvonexDownloader(this).download(Uri.parse(url), "Episode cover", "Cover of episode 302", "cover-302.png");
        // A query with no filters returns every download the manager lists for this app, so
        // entries from earlier runs appear too.
        Cursor queued = ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).query(new DownloadManager.Query());
        while (queued.moveToNext()) {
            show("download queued: " + queued.getString(queued.getColumnIndexOrThrow(DownloadManager.COLUMN_URI))
                    + " -> " + queued.getString(queued.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)));
        }
        // The cursor is closed after the walk to release it.
        queued.close();
    }

    private void show(String line) {
        System.out.println("== legacy: " + line);
        TextView text = new TextView(this);
        text.setText(line);
        lines.addView(text);
    }
}
