// Replacement of Retrofit 1's RetrofitError (own code; the served Retrofit 1.9.0 is not used: with it, a settings test's steps raced the splash's first fetch; see README).
package retrofit;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit.client.Response;
import retrofit.converter.Converter;

/** A failed call: no connection, a non-2xx status, an undecodable body or anything else. */
public class RetrofitError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public enum Kind {
        /** The server could not be reached or the connection broke. */
        NETWORK,
        /** The body could not be decoded. */
        CONVERSION,
        /** The server answered with a non-2xx status. */
        HTTP,
        /** Anything else. */
        UNEXPECTED
    }

    public static RetrofitError networkError(String url, IOException exception) {
        return new RetrofitError(exception.getMessage(), url, null, null, null, null, Kind.NETWORK,
                exception);
    }

    public static RetrofitError conversionError(String url, Response response, String body,
            Converter converter, Type successType, RuntimeException exception) {
        return new RetrofitError(exception.getMessage(), url, response, body, converter,
                successType, Kind.CONVERSION, exception);
    }

    public static RetrofitError httpError(String url, Response response, String body,
            Converter converter, Type successType) {
        String message = response.getStatus() + " " + response.getReason();
        return new RetrofitError(message, url, response, body, converter, successType, Kind.HTTP,
                null);
    }

    public static RetrofitError unexpectedError(String url, Throwable exception) {
        return new RetrofitError(exception.getMessage(), url, null, null, null, null,
                Kind.UNEXPECTED, exception);
    }

    private final String url;
    private final Response response;
    private final String body;
    private final Converter converter;
    private final Type successType;
    private final Kind kind;

    RetrofitError(String message, String url, Response response, String body, Converter converter,
            Type successType, Kind kind, Throwable exception) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.body = body;
        this.converter = converter;
        this.successType = successType;
        this.kind = kind;
    }

    public String getUrl() {
        return url;
    }

    /** The response, or null when none came. */
    public Response getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }

    /**
     * The response body decoded into the type the method declares (its return type or its
     * callback's type), or null when there is no body or it can't be decoded as that type.
     */
    public Object getBody() {
        if (body == null || body.isEmpty() || converter == null || successType == null) {
            return null;
        }
        try {
            return converter.fromBody(body, successType);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
