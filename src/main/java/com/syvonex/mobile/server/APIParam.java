/*
 * Builds the endpoint URLs for the app's REST calls and holds the fixed header values that
 * RequestAPI sends. Each integer code picks one path, which getApiUrl appends to a base URL. The
 * base URL is read from a system property, with a fallback address when the property is unset.
 * Paths ending in a slash are left open so that whatever a caller appends follows a separator.
 */
package com.syvonex.mobile.server;

public class APIParam {

    /**
     * The base URL is read once, when the class is initialized. Setting the system property after
     * that has no effect on any URL built here.
     */
    public final static String API_URL = System.getProperty("syvonex.volley.endpoint", "https://comics-api.example/api");
    /**
     * The codes 1 to 17 are all distinct, and each has its own case in getApiUrl.
     */
    public static final int API_SOCIAL_LOGIN = 1;
    public static final int API_PUSH_TOKEN = 2;
    public static final int API_LOGOUT = 3;
    public static final int API_USER = 4;
    public static final int API_NOTIFICATION_PERMISSION = 5;
    public static final int API_FAVOURITE = 6;
    public static final int API_MARK_AS_READ = 7;
    public static final int API_COMIC_SEARCH = 8;
    public static final int API_SEARCH = 9;
    public static final int API_COMICS = 10;
    public static final int API_COMIC = 11;
    public static final int API_RATE = 12;
    public static final int API_EPISODE = 13;
    public static final int API_LIKE = 14;
    public static final int API_COMMENT = 15;
    public static final int API_COMMENTS = 16;
    public static final int API_ME = 17;

    public static final String HEADER_ACCEPT = "application/json";
    public static final String HEADER_X_APP_PLATFORM = "android";
    /**
     * This value is sent unchanged as the X-App-Version header on every request.
     */
    public static final String HEADER_X_APP_VERSION = "1.0.6";
    public static final String HEADER_X_LANGUAGE = "language";
    public static final String HEADER_CONTENT_TYPE = "application/json";

    /**
     * Builds the URL by concatenation. For example, API_COMIC (11) gives API_URL + "/comic/", and
     * API_ME (17) gives API_URL + "/me". Any code without a case, such as 0 or 18, returns null,
     * so callers must pass one of the constants above.
     */
    public static String getApiUrl(int urlOption) {
        String apiUrl = null;
        switch (urlOption) {
            case API_SOCIAL_LOGIN:
                apiUrl = API_URL + "/social-login";
                break;
            case API_PUSH_TOKEN:
                apiUrl = API_URL + "/push-token";
                break;
            case API_LOGOUT:
                apiUrl = API_URL + "/logout";
                break;
            case API_USER:
                apiUrl = API_URL + "/user";
                break;
            case API_NOTIFICATION_PERMISSION:
                apiUrl = API_URL + "/notification-permission";
                break;
            case API_FAVOURITE:
                // The trailing slash means an appended value, such as "42", becomes
                // ".../favourite/42".
                apiUrl = API_URL + "/favourite" + "/";
                break;
            case API_MARK_AS_READ:
                apiUrl = API_URL + "/mark-as-read" + "/";
                break;
            case API_COMIC_SEARCH:
                apiUrl = API_URL + "/comics/search" + "/";
                break;
            case API_SEARCH:
                apiUrl = API_URL + "/search" + "/";
                break;
            case API_COMICS:
                apiUrl = API_URL + "/comics" + "/";
                break;
            case API_COMIC:
                apiUrl = API_URL + "/comic" + "/";
                break;
            case API_RATE:
                apiUrl = API_URL + "/rate" + "/";
                break;
            case API_EPISODE:
                apiUrl = API_URL + "/episode" + "/";
                break;
            case API_LIKE:
                apiUrl = API_URL + "/like" + "/";
                break;
            case API_COMMENT:
                apiUrl = API_URL + "/comment" + "/";
                break;
            case API_COMMENTS:
                apiUrl = API_URL + "/comments" + "/";
                break;
            case API_ME:
                // Unlike most of the later paths, this one has no trailing slash.
                apiUrl = API_URL + "/me";
                break;
        }
        return apiUrl;
    }
}
