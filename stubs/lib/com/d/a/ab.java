// Replacement of the called members of com.d.a.ab (obfuscated name of OkHttp 2's OkHttpClient),
// with the call, response and body that the chain newCall(..).execute().body().byteStream()
// reaches; each hands the work on to the real com.squareup.okhttp classes.
package com.d.a;

import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class ab {

    private final OkHttpClient client = new OkHttpClient();

    /** setConnectTimeout(timeout, unit). */
    public void a(long timeout, TimeUnit unit) {
        client.setConnectTimeout(timeout, unit);
    }

    /** setReadTimeout(timeout, unit). */
    public void b(long timeout, TimeUnit unit) {
        client.setReadTimeout(timeout, unit);
    }

    /** setWriteTimeout(timeout, unit). */
    public void c(long timeout, TimeUnit unit) {
        client.setWriteTimeout(timeout, unit);
    }

    /** newCall(request). */
    public Call a(ae request) {
        return new Call(client.newCall(request.request));
    }

    /** OkHttp's Call. */
    public static final class Call {
        private final com.squareup.okhttp.Call call;

        Call(com.squareup.okhttp.Call call) {
            this.call = call;
        }

        /** execute(). */
        public Response a() throws IOException {
            return new Response(call.execute());
        }
    }

    /** OkHttp's Response. */
    public static final class Response {
        private final com.squareup.okhttp.Response response;

        Response(com.squareup.okhttp.Response response) {
            this.response = response;
        }

        /** body(). */
        public Body g() {
            return new Body(response.body());
        }
    }

    /** OkHttp's ResponseBody. */
    public static final class Body {
        private final com.squareup.okhttp.ResponseBody body;

        Body(com.squareup.okhttp.ResponseBody body) {
            this.body = body;
        }

        /** byteStream(). */
        public InputStream b() throws IOException {
            return body.byteStream();
        }
    }
}
