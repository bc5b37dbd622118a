// Replacement of Retrofit 1's ErrorHandler (own code: Retrofit 1 itself can't take the project's obfuscated Gson and Observable).
package retrofit;

/** Turns a failed call's error into the throwable the caller gets. */
public interface ErrorHandler {

    Throwable handleError(RetrofitError cause);
}
