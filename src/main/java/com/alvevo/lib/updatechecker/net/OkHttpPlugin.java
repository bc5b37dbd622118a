/*
 * Performs a blocking HTTP GET and hands back the raw response body as a stream. Every call builds
 * a fresh client with five-second connect, write and read timeouts.
 */
package com.alvevo.lib.updatechecker.net;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class OkHttpPlugin implements HttpClient {

    public static final int CONNECTION_TIMEOUT_SECONDS = 5;

    public static final int IO_TIMEOUT_SECONDS = 5;

    @Override
    public InputStream makeHttpCall(String url) throws IOException {
        OkHttpClient httpClient = createHttpClient();
        Request request = createRequest(url);
        // Runs synchronously on the calling thread. The caller owns the returned stream and should
        // close it to free the connection.
        return httpClient.newCall(request).execute().body().byteStream();
    }

    private OkHttpClient createHttpClient() {
        OkHttpClient httpClient = new OkHttpClient();
        httpClient.setConnectTimeout(CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(IO_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        httpClient.setReadTimeout(IO_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        return httpClient;
    }

    private Request createRequest(String url) {
        Request.Builder request = new Request.Builder();
        request.url(url);
        return request.build();
    }

}
