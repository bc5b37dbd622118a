// Replacement of Retrofit 1's Callback (own code: Retrofit 1 itself can't take the project's obfuscated Gson and Observable).
package retrofit;

import retrofit.client.Response;

/** Gets the result of an asynchronous call on the Android main thread. */
public interface Callback<T> {

    void success(T t, Response response);

    void failure(RetrofitError error);
}
