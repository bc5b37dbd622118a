/*
 * Declares the backend's HTTP endpoints for Retrofit, which AppRestController turns into a working
 * client with its endpoint, header interceptor and Gson converter. Methods come in three styles: a
 * trailing ResponseCallback for asynchronous delivery, an rx Observable that sends the request
 * when subscribed, and a plain return type that blocks the calling thread, which Android forbids
 * on the main thread. Some methods take the token as an explicit X-Authorization parameter, while
 * the others rely on the header the interceptor adds from stored preferences.
 */
package com.syvonex.mobile.rest;

import com.syvonex.mobile.entities.ComicImpl;
import com.syvonex.mobile.entities.CommentsImpl;
import com.syvonex.mobile.models.User;
import com.syvonex.mobile.models.UserImpl;

import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface AppRestService {

    @Multipart
    @POST("/push-token")
    void pushToken(@Part("platform") String platform, @Part("token") String token, ResponseCallback<UserImpl> callback);


    @Multipart
    @POST("/social-login")
    void socialLogin(@Part("provider") String provider,
                     @Part("token") String token,
                     ResponseCallback<UserImpl> callback);

    /**
     * The bracketed part names send the two settings as keys nested under "configuration".
     */
    @Multipart
    @POST("/me")
    void postMe(@Header("X-Authorization") String userToken,@Part("configuration[new_pub_notification]") String newPubNotification,
                  @Part("configuration[my_comic_notification]") String myComicNotification,ResponseCallback<Response> callback);
    @Multipart
    @POST("/logout")
    Observable<Response> logout(@Part("token") String token);



    @GET("/comics-read")
    void getComicRead(@Header("X-Authorization") String userToken, ResponseCallback<Response> callback);
    @GET("/feed/activity/{user_id}")
    Observable<Response> getActivities(@Path("user_id") String userId,@Query("since") String date,@Query("page")int page);


    @GET("/categories")
    void getCategories(@Header("X-Authorization") String userToken, ResponseCallback<Response> callback);

    @GET("/comics")
    void getAllComics(@Header("X-Authorization") String userToken, @Query("order") String orderBy, @Query("category") String category, @Query("highlighted") boolean highlighted, @Query("date") String date, @Query("page") int page, @Query("num_results") int numResults, ResponseCallback<Response> callback);

    /**
     * Same /comics path as the callback getAllComics, but filtered only by language; this one
     * blocks and the next returns an Observable.
     */
    @GET("/comics")
    ComicImpl getAllComicsSync(@Query("language") String language);
    @GET("/comics")
    Observable<ComicImpl> getAllComics(@Query("language") String language);

    @GET("/me")
    void getMe(@Header("X-Authorization") String userToken, ResponseCallback<User> callback);

    @GET("/comics/{comic_id}")
    ComicImpl getComicDetailSync(@Path("comic_id") String comicId);
    @GET("/comics/{comic_id}")
    void getComicDetail(@Path("comic_id") String comicId, ResponseCallback<ComicImpl> callback);

    /**
     * Liking and unliking share one path and differ only by HTTP method, as do favourite and
     * unFavourite.
     */
    @POST("/like/{episode_id}")
    void likeEpisode(@Path("episode_id") String episodeId, ResponseCallback<Response> callback);

    @DELETE("/like/{episode_id}")
    void unlikeEpisode(@Path("episode_id") String episodeId, ResponseCallback<Response> callback);

    @POST("/favourite/{comic_id}")
    void favourite(@Header("X-Authorization") String userToken,@Path("comic_id") String comicId, ResponseCallback<Response> callback);

    /**
     * The rating travels as a query parameter on the POST, not in a body.
     */
    @POST("/rate/{comic_id}")
    void rateComic(@Header("X-Authorization") String userToken,@Path("comic_id") String comicId, @Query("rate") String rate, ResponseCallback<ComicImpl> callback);

    @DELETE("/favourite/{comic_id}")
    void unFavourite(@Header("X-Authorization") String userToken,@Path("comic_id") String comicId, ResponseCallback<Response> callback);


    /**
     * page and comment_id are strings, and Retrofit leaves a null query value out of the URL.
     */
    @GET("/comments/{episode_id}")
    Observable<CommentsImpl> getComment(@Path("episode_id") String episodeId, @Query("page") String page, @Query("comment_id") String commentId);

    @Multipart
    @POST("/comment/{episode_id}")
    Observable<Response> postComment(@Path("episode_id") String episodeId, @Part("comment") String comment);


    @GET("/episode/{episode_id}")
    void getEpisode(@Header("X-Authorization") String userToken,@Path("episode_id") String episodeId, ResponseCallback<Response> callback);


    @POST("/favourites")
    void getFavourite(@Header("X-Authorization") String userToken,ResponseCallback<Response> callback);

    @GET("/comics-read")
    void markComicAsRead(@Header("X-Authorization") String userToken, ResponseCallback<Response> callback);

    /**
     * Overload of markComicAsRead that takes a comic id and posts to a different path from the
     * token-only form above.
     */
    @POST("/mark-as-read/{comic_id}")
    void markComicAsRead(@Header("X-Authorization") String userToken,@Path("comic_id") String comicId, ResponseCallback<Response> callback);

    @GET("/search")
    void searchComic(@Header("X-Authorization") String userToken,@Query("searchString") String searchString, @Query("page") int page, ResponseCallback<Response> callback);
}
