/*
 * Checks the older HTTP layer under Robolectric. RequestAPI sends requests and reports each JSON
 * answer or error to one listener, keyed by request code. ConvertStringToJSON turns answer text
 * into model objects, and BitmapLruCache evicts by size and recency. The comic reader view builds
 * one child per page URL. The sign-in test chains two calls, passing the token parsed from the
 * first answer into the second. A server shared by the class answers the requests and records the
 * social logins.
 */
package com.syvonex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.felipecsl.gifimageview.library.GifImageView;
import com.syvonex.mobile.entities.ComicImpl;
import com.syvonex.mobile.entities.CommentsImpl;
import com.syvonex.mobile.models.EpisodeImpl;
import com.syvonex.mobile.models.SearchComicResultImpl;
import com.syvonex.mobile.models.UserDetail;
import com.syvonex.mobile.models.UserImpl;
import com.syvonex.mobile.server.APIParam;
import com.syvonex.mobile.server.BitmapLruCache;
import com.syvonex.mobile.server.ConvertStringToJSON;
import com.syvonex.mobile.server.RequestAPI;
import com.syvonex.stubserver.StubServer;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** The legacy Volley layer: JSON requests, the Jackson parsers and the image cache. */
@RunWith(RobolectricTestRunner.class)
public class LegacyRequestsTest {

    static StubServer server;

    @BeforeClass public static void startServer() {
        server = Servers.start();
    }

    @AfterClass public static void stopServer() {
        server.stop();
    }

    @Test public void signInThenTheSignedInUserThroughVolley() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        AppDriver driver = new AppDriver();
        // Answers are stored by request code, so the test can wait on each call separately through
        // the same listener.
        Map<Integer, JSONObject> answers = new HashMap<>();
        RequestAPI api = new RequestAPI();
        api.setOnRequestAPIListener(new RequestAPI.OnRequestAPIListener() {
            @Override public void onSuccess(int requestCode, JSONObject response) {
                answers.put(requestCode, response);
            }

            @Override public void onError(int requestCode, VolleyError error) {
                // Any error fails with the request code and the error in the message.
                fail("request " + requestCode + ": " + error);
            }
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("provider", "twitter");
        params.put("token", "t-1");
        // The sign-in goes out with false and no token; the user request below passes true and the
        // token just parsed.
        api.request(app, 1, Request.Method.POST, APIParam.getApiUrl(APIParam.API_SOCIAL_LOGIN), params, false, null);
        assertTrue(driver.waitUntil(() -> answers.containsKey(1), 5000));
        UserImpl user = ConvertStringToJSON.getUser(answers.get(1).toString(), app);
        // The token parsed from the answer must equal the session the server recorded for this
        // first social login.
        assertEquals(server.socialLogins().get(0).get("session"), user.getToken());

        api.request(app, 2, Request.Method.GET, APIParam.getApiUrl(APIParam.API_USER), new HashMap<>(), true, user.getToken());
        assertTrue(driver.waitUntil(() -> answers.containsKey(2), 5000));
        // The user fetched with that token must have the id the sign-in returned.
        assertEquals(user.getUser().getId(), ConvertStringToJSON.getUserDetail(answers.get(2).toString(), app).getUser().getId());
    }

    @Test public void parsersReadEachAnswerAndRefuseMalformedJson() throws IOException {
        // Each parser gets a minimal answer holding little more than the fields checked, with a
        // null second argument throughout, so the other fields must be optional to it.
        assertEquals("Lantern Foxes", ConvertStringToJSON.getComics(
                "{\"comics\":[{\"id\":\"1\",\"title\":\"Lantern Foxes\",\"days\":[\"monday\"]}]}", null).getComics().get(0).getTitle());
        ComicImpl comic = ConvertStringToJSON.getComic("{\"error\":null,\"comics\":[{\"id\":\"4\",\"rate\":\"9.0\"}]}", null);
        assertEquals("9.0", comic.getComics().get(0).getRate());
        UserImpl user = ConvertStringToJSON.getUser("{\"error\":null,\"user\":{\"id\":\"7\",\"name\":\"Ann\"},\"token\":\"s-7\"}", null);
        assertEquals("Ann s-7", user.getUser().getName() + " " + user.getToken());
        CommentsImpl comments = ConvertStringToJSON.getComents(
                "{\"error\":null,\"comments\":{\"id\":\"101\",\"data\":[{\"id\":\"9\",\"text\":\"Nice\"}]}}", null);
        assertEquals("Nice", comments.getComments().getData().get(0).getText());
        SearchComicResultImpl found = ConvertStringToJSON.getSearchComic(
                "{\"error\":null,\"comics\":[{\"id\":\"4\",\"title\":\"Midnight Noodle Club\",\"cover_picture\":\"c.png\"}]}", null);
        assertEquals("c.png", found.getComics().get(0).getCoverPicture());
        UserDetail detail = ConvertStringToJSON.getUserDetail("{\"error\":null,\"user\":{\"id\":\"7\",\"country\":\"GB\"}}", null);
        assertEquals("GB", detail.getUser().getCountry());
        EpisodeImpl episode = ConvertStringToJSON.getEpisode(
                "{\"error\":null,\"episode\":{\"id\":\"302\",\"title\":\"The Storm Stamp\",\"n_likes\":\"11\"}}", null);
        // id maps to getEpisodeId and n_likes to getnLikes; both stay strings.
        assertEquals("302 11", episode.getEpisode().getEpisodeId() + " " + episode.getEpisode().getnLikes());
        // An error answer still parses, and its message comes back from getError.
        assertEquals("no episode", ConvertStringToJSON.getEpisode("{\"error\":\"no episode\"}", null).getError());
        try {
            // Truncated JSON must end in an IOException rather than a partial object.
            ConvertStringToJSON.getComic("{\"comics\":", null);
            fail("malformed JSON parsed");
        } catch (IOException expected) {
        }
    }

    @Test public void imageCacheDropsTheLeastRecentlyUsedBitmapWhenFull() {
        BitmapLruCache cache = new BitmapLruCache();
        Bitmap a = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Bitmap b = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Bitmap c = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // A 10 by 10 ARGB_8888 bitmap takes 10 × 10 × 4 = 400 bytes, so the cache is sized to hold
        // exactly two of them.
        cache.resize(2 * a.getByteCount());
        cache.putBitmap("a", a);
        cache.putBitmap("b", b);
        // Reading a makes b the least recently used entry, so adding c evicts b and keeps a.
        cache.getBitmap("a");
        cache.putBitmap("c", c);
        assertNull(cache.getBitmap("b"));
        assertSame(a, cache.getBitmap("a"));
        assertSame(c, cache.getBitmap("c"));
    }

    /** The pages stand in reading order, each GIF where its URL stands. */
    @Test public void comicReaderViewShowsEachGifPageInItsOwnView() throws Exception {
        AppDriver driver = new AppDriver();
        String images = server.baseUrl() + "/images/";
        driver.show("com.syvonex.mobile.views.ComicReaderView",
                "data=" + images + "ink-1.GIF," + images + "ink-2.jpg," + images + "ink-3.GIF");
        ViewGroup reader = (ViewGroup) driver.view("ComicReaderView");
        assertTrue(driver.waitUntil(() -> reader.getChildCount() == 3, 4000));
        // The upper-case .GIF pages must become GifImageView children, and the .jpg page must not.
        assertTrue(reader.getChildAt(0) instanceof GifImageView);
        assertFalse(reader.getChildAt(1) instanceof GifImageView);
        assertTrue(reader.getChildAt(2) instanceof GifImageView);
    }
}
