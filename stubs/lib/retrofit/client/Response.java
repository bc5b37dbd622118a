// Replacement of Retrofit 1's client.Response (own code; the served Retrofit 1.9.0 is not used: with it, a settings test's steps raced the splash's first fetch; see README).
package retrofit.client;

/** The status line of an HTTP response. */
public final class Response {

    private final String url;
    private final int status;
    private final String reason;

    public Response(String url, int status, String reason) {
        this.url = url;
        this.status = status;
        this.reason = reason;
    }

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
