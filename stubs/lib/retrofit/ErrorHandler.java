// Replacement of Retrofit 1's ErrorHandler (own code; the served Retrofit 1.9.0 is not used: with it, a settings test's steps raced the splash's first fetch; see README).
package retrofit;

/** Turns a failed call's error into the throwable the caller gets. */
public interface ErrorHandler {

    Throwable handleError(RetrofitError cause);
}
