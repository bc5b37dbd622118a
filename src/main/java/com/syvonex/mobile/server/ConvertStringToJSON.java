/*
 * Turns JSON response text into the app's model objects using the Jackson 1.x ObjectMapper. Each
 * method creates a new mapper and binds the whole string to one target class, so the calls share
 * no state. A failure to parse or map the text is thrown to the caller as an IOException.
 */
package com.syvonex.mobile.server;

import android.content.Context;

import com.syvonex.mobile.entities.ComicImpl;
import com.syvonex.mobile.entities.CommentsImpl;
import com.syvonex.mobile.models.ComicsImpl;
import com.syvonex.mobile.models.EpisodeImpl;
import com.syvonex.mobile.models.SearchComicResultImpl;
import com.syvonex.mobile.models.UserDetail;
import com.syvonex.mobile.models.UserImpl;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class ConvertStringToJSON {

    /**
     * readValue throws IOException subclasses when the text is malformed or does not fit
     * ComicsImpl. Nothing is caught here, so the caller decides how to handle a bad response.
     */
    public static ComicsImpl getComics(String data, Context context) throws IOException {

            // A new mapper is made per call, so these static methods need no synchronization.
            ObjectMapper mapper = new ObjectMapper();
            ComicsImpl comics = mapper.readValue(data, ComicsImpl.class);
        return comics;
    }

    public static ComicImpl getComic(String data, Context context) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        ComicImpl comic = mapper.readValue(data, ComicImpl.class);
        return comic;
    }

    public static UserImpl getUser(String data, Context context) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        UserImpl user = mapper.readValue(data, UserImpl.class);
        return user;
    }

    /**
     * Binds the text to CommentsImpl from the entities package, which differs from the models
     * package used by most other targets here.
     */
    public static CommentsImpl getComents(String data, Context context) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        CommentsImpl comments = mapper.readValue(data, CommentsImpl.class);
        return comments;
    }

    /**
     * Binds a search response to SearchComicResultImpl, a different type from the ComicsImpl that
     * getComics returns.
     */
    public static SearchComicResultImpl getSearchComic(String data, Context context) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        SearchComicResultImpl comics = mapper.readValue(data, SearchComicResultImpl.class);
        return comics;
    }

    public static UserDetail getUserDetail(String data, Context context) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        UserDetail user = mapper.readValue(data, UserDetail.class);
        return user;
    }

    public static EpisodeImpl getEpisode(String data, Context context) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        EpisodeImpl episode = mapper.readValue(data, EpisodeImpl.class);
        return episode;
    }
}
