/*
 * Builds and keeps one Retrofit AppRestService, with this controller acting as both the request
 * interceptor and the error handler. generateRest must run with the application first: until then
 * getAppRestService returns null and intercept has no context to read preferences from. Every
 * request then gets the stored auth token when present, plus app, device and carrier headers.
 * Failed calls whose error body carries a message are turned into RestAppErrorException for
 * AppRestErrorHandler to display.
 */
package com.syvonex.mobile.rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talbedor.sdk.core.J8Client;
import com.syvonex.mobile.PlatoonApplication;
import com.syvonex.mobile.preferences.PreferenceManager;
import com.syvonex.mobile.utils.HeaderConstant;
import com.syvonex.mobile.utils.StringUtil;
import com.syvonex.mobile.utils.UiUtil;
import com.syvonex.mobile.utils.Util;

import retrofit.ErrorHandler;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.android.AndroidLog;
import retrofit.converter.GsonConverter;

public class AppRestController implements ErrorHandler,RequestInterceptor {

    private static AppRestController instance = new AppRestController();
    private PlatoonApplication platoonApplication;


    private AppRestService appRestService;

    protected AppRestController() {
    }

    public static AppRestController getInstance() {
        return instance;
    }

    /**
     * Calling this again replaces both the stored application and the service, so AppRestService
     * references fetched earlier keep the old adapter.
     */
    public void generateRest(PlatoonApplication application) {
        this.platoonApplication = application;

        // Uses the same date pattern as the JSON user in PreferenceManager, so dates from the API
        // and from storage parse alike.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();

        // The endpoint comes from the system property "syvonex.api.endpoint" and falls back to a
        // fixed default; the FULL log level writes request and response headers and bodies to
        // Logcat under the tag "REST-CLIENT".
        appRestService = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .setLog(new AndroidLog("REST-CLIENT"))
                .setEndpoint(System.getProperty("syvonex.api.endpoint", "https://comics.example/api"))
                .setRequestInterceptor(this)
                .setErrorHandler(this)
                .setConverter(new GsonConverter(gson))
                .build()
                .create(AppRestService.class);
    }

    public AppRestService getAppRestService() {
        return appRestService;
    }

    @Override
    public Throwable handleError(RetrofitError retrofitError) {
        Throwable error = retrofitError;

        try {
            if (retrofitError.getBody() != null && retrofitError.getBody() instanceof Response) {
                Response response = (Response) retrofitError.getBody();
                if (StringUtil.isNotEmpty(response.getError())) {
                    error = new RestAppErrorException(response.getError(), retrofitError);
                }
            }
        } catch (Exception e) {
            // fall back to the original error
        }

        return error;
    }

    @Override
    public void intercept(RequestFacade request) {

        if (PreferenceManager.getInstance().getUserToken(platoonApplication) != null) {
            request.addHeader("X-Authorization", PreferenceManager.getInstance().getUserToken(platoonApplication));
        }
    HeaderConstant headerConstant = new HeaderConstant(platoonApplication);

    request.addHeader("Accept", headerConstant.ACCEPT);
    request.addHeader("X-Push-Token", headerConstant.PUSH_TOKEN);
    request.addHeader("X-App-Version", headerConstant.APP_VERSION);
    request.addHeader("X-App-Platform", headerConstant.APP_PLATFORM);
    request.addHeader("X-App-Platform-Version", headerConstant.APP_PLATFORM_VERSION);
    request.addHeader("X-Platform-Version", headerConstant.APP_PLATFORM_VERSION);
    request.addHeader("X-Language", PreferenceManager.getInstance().getLanguage(platoonApplication));
    request.addHeader("X-Carrier-MCC", headerConstant.CARRIER_MCC);
    request.addHeader("X-Carrier-MNC", headerConstant.CARRIER_MNC);
    request.addHeader("X-Manufacturer", headerConstant.MANUFACTURE);
    request.addHeader("X-Device", headerConstant.DEVICE);
    // Screen density comes from the display metrics of the application instance's context and is
    // sent as its float string, for example "2.0".
    request.addHeader("X-Device-Density", String.valueOf(UiUtil.getMatricsScreen(PlatoonApplication.getInstance().getApplicationContext()).density));
    request.addHeader("X-Locale", headerConstant.LOCALE);
    request.addHeader("X-Jet8-Session-Id", J8Client.getJ8SessionId());


    //Logging
    Util.log("Accept HEADER:" + headerConstant.ACCEPT);
    Util.log("X-Push-Token HEADER:" + headerConstant.PUSH_TOKEN);
    Util.log("X-App-Version HEADER:" + headerConstant.APP_VERSION);
    Util.log("X-App-Platform HEADER:" + headerConstant.APP_PLATFORM);
    Util.log("X-App-Platform-Version HEADER:" + headerConstant.APP_PLATFORM_VERSION);
    Util.log("X-Platform-Version HEADER:" + headerConstant.APP_PLATFORM_VERSION);
    Util.log("X-Language HEADER:" + headerConstant.APP_LANGUAGE);
    Util.log("X-Carrier-MCC HEADER:" + headerConstant.CARRIER_MCC);
    Util.log("X-Carrier-MNC HEADER:" + headerConstant.CARRIER_MNC);
    Util.log("X-Manufacturer HEADER:" + headerConstant.MANUFACTURE);
    Util.log("X-Device HEADER:" + headerConstant.DEVICE);
    Util.log("X-Device-Density HEADER:" + String.valueOf(UiUtil.getMatricsScreen(PlatoonApplication.getInstance().getApplicationContext()).density));
    Util.log("X-Locale HEADER:" + headerConstant.LOCALE);
    }
}
