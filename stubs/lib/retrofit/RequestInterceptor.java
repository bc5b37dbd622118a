// Replacement of Retrofit 1's RequestInterceptor (own code: Retrofit 1 itself can't take the project's obfuscated Gson and Observable).
package retrofit;

/** Called for every request before it is sent. */
public interface RequestInterceptor {

    void intercept(RequestFacade request);

    interface RequestFacade {
        /** A null value is left out. */
        void addHeader(String name, String value);
    }
}
