// Replacement of Retrofit 1's RequestInterceptor (own code; the served Retrofit 1.9.0 is not used: with it, a settings test's steps raced the splash's first fetch; see README).
package retrofit;

/** Called for every request before it is sent. */
public interface RequestInterceptor {

    void intercept(RequestFacade request);

    interface RequestFacade {
        /** A null value is left out. */
        void addHeader(String name, String value);
    }
}
