// Replacement of Retrofit 1's Callback (own code; the served Retrofit 1.9.0 is not used: with it, a settings test's steps raced the splash's first fetch; see README).
package retrofit;

import retrofit.client.Response;

/** Gets the result of an asynchronous call on the Android main thread. */
public interface Callback<T> {

    void success(T t, Response response);

    void failure(RetrofitError error);
}
