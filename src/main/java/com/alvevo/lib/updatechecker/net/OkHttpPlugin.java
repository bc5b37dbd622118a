package com.alvevo.lib.updatechecker.net;

import com.d.a.ab;
import com.d.a.ae;
import com.d.a.af;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class OkHttpPlugin implements HttpClient {

    public static final int CONNECTION_TIMEOUT_SECONDS = 5;

    public static final int IO_TIMEOUT_SECONDS = 5;

    @Override
    public InputStream makeHttpCall(String url) throws IOException {
        // A new client is built on every call. The five-second limits below therefore apply per
        // call, and nothing is kept between calls.
        ab httpClient = createHttpClient();
        ae request = createRequest(url);
        return httpClient.a(request).a().g().b();
    }

    private ab createHttpClient() {
        ab httpClient = new ab();
        httpClient.a(CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        httpClient.c(IO_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        httpClient.b(IO_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        return httpClient;
    }

    private ae createRequest(String url) {
        af request = new af();
        request.a(url);
        return request.a();
    }

}
