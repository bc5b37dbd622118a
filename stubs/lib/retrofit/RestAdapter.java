// Replacement of Retrofit 1's RestAdapter and its Builder (own code; the served Retrofit 1.9.0 is not used: with it, a settings test's steps raced the splash's first fetch; see README).
package retrofit;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit.android.AndroidLog;
import retrofit.client.Response;
import retrofit.converter.Converter;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

/**
 * Turns an annotated interface into real HTTP calls over HttpURLConnection. A method whose last
 * parameter is a Callback returns at once and reports on the main thread; a method returning
 * Observable gives a cold observable that calls when subscribed; any other method calls synchronously.
 */
public final class RestAdapter {

    /** Where the log lines go. */
    public interface Log {
        void log(String message);
    }

    /**
     * Only NONE and FULL exist here; Retrofit 1 also has BASIC, HEADERS and HEADERS_AND_ARGS.
     */
    public enum LogLevel {
        /** No logging. */
        NONE,
        /** Request and response lines, headers and bodies. */
        FULL
    }

    private static final Pattern PLACEHOLDER = Pattern.compile("\\{([a-zA-Z][a-zA-Z0-9_-]*)\\}");

    private static final ExecutorService CALLBACK_CALLS = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "RestAdapter-call");
        thread.setDaemon(true);
        return thread;
    });

    private final String endpoint;
    private final RequestInterceptor interceptor;
    private final ErrorHandler errorHandler;
    private final Converter converter;
    private final Log log;
    private final LogLevel logLevel;

    private RestAdapter(Builder builder) {
        endpoint = builder.endpoint;
        interceptor = builder.interceptor;
        errorHandler = builder.errorHandler;
        converter = builder.converter;
        log = builder.log;
        logLevel = builder.logLevel;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service) {
        // No check is made that service is an interface with no parent interfaces, as Retrofit 1
        // makes; Proxy itself still rejects a class.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                new InvocationHandler() {
                    @Override public Object invoke(Object proxy, Method method, Object[] args)
                            throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            switch (method.getName()) {
                                case "equals": return proxy == args[0];
                                case "hashCode": return System.identityHashCode(proxy);
                                default: return service.getName() + "@" + endpoint;
                            }
                        }
                        return call(method, args == null ? new Object[0] : args);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private Object call(final Method method, final Object[] args) throws Throwable {
        Class<?>[] parameters = method.getParameterTypes();
        if (parameters.length > 0 && Callback.class.isAssignableFrom(parameters[parameters.length - 1])) {
            final Callback<Object> callback = (Callback<Object>) args[args.length - 1];
            final Type type = callbackType(method.getGenericParameterTypes()[parameters.length - 1]);
            CALLBACK_CALLS.execute(() -> {
                try {
                    final Result result = execute(method, args, parameters.length - 1, type);
                    onMainThread(() -> callback.success(result.body, result.response));
                } catch (final RetrofitError error) {
                    Throwable handled = handle(error);
                    final RetrofitError failure = handled instanceof RetrofitError
                            ? (RetrofitError) handled
                            : RetrofitError.unexpectedError(error.getUrl(), handled);
                    onMainThread(() -> callback.failure(failure));
                }
            });
            // null is returned whatever the declared return type, whereas Retrofit 1 refuses a
            // method that has both a Callback last parameter and a return type.
            return null;
        }
        final Type type = method.getGenericReturnType();
        if (rx.Observable.class.isAssignableFrom(method.getReturnType())) {
            final Type itemType = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            // The request runs on the thread that subscribes, with no scheduler, unlike Retrofit
            // 1, which runs an Observable call on its HTTP executor, so subscribing on the main
            // thread does the network work there.
            return Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
                try {
                    Object body = execute(method, args, args.length, itemType).body;
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(body);
                        subscriber.onCompleted();
                    }
                } catch (RetrofitError error) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(handle(error));
                    }
                }
            });
        }
        try {
            return execute(method, args, args.length, type).body;
        } catch (RetrofitError error) {
            throw handle(error);
        }
    }

    private Throwable handle(RetrofitError error) {
        Throwable handled = errorHandler.handleError(error);
        if (handled == null) {
            return new IllegalStateException("Error handler returned null", error);
        }
        return handled;
    }

    private static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The T of a Callback<T> parameter type, following subclasses such as X<T> implements Callback<T>. */
    private static Type callbackType(Type type) {
        Class<?> raw = rawType(type);
        if (raw == Callback.class) {
            return type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        }
        List<Type> supers = new ArrayList<>();
        for (Type t : raw.getGenericInterfaces()) {
            supers.add(t);
        }
        if (raw.getGenericSuperclass() != null) {
            supers.add(raw.getGenericSuperclass());
        }
        for (Type s : supers) {
            if (!Callback.class.isAssignableFrom(rawType(s))) {
                continue;
            }
            Type found = callbackType(s);
            if (found instanceof TypeVariable && type instanceof ParameterizedType) {
                TypeVariable<?>[] variables = raw.getTypeParameters();
                for (int i = 0; i < variables.length; i++) {
                    if (variables[i].equals(found)) {
                        return ((ParameterizedType) type).getActualTypeArguments()[i];
                    }
                }
            }
            return found instanceof TypeVariable ? Object.class : found;
        }
        return Object.class;
    }

    private static Class<?> rawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }

    private static final class Result {
        final Object body;
        final Response response;

        Result(Object body, Response response) {
            this.body = body;
            this.response = response;
        }
    }

    /** Builds and sends the request, and decodes the answer into {@code type}. */
    private Result execute(Method method, Object[] args, int count, Type type) {
        String url = endpoint;
        long start = System.nanoTime();
        try {
            String httpMethod;
            String path;
            if (method.isAnnotationPresent(GET.class)) {
                httpMethod = "GET";
                path = method.getAnnotation(GET.class).value();
            } else if (method.isAnnotationPresent(POST.class)) {
                httpMethod = "POST";
                path = method.getAnnotation(POST.class).value();
            } else if (method.isAnnotationPresent(DELETE.class)) {
                httpMethod = "DELETE";
                path = method.getAnnotation(DELETE.class).value();
            } else {
                // Only GET, POST and DELETE are read; Retrofit 1 also takes PUT, PATCH, HEAD and
                // its other method annotations, which throw here.
                throw new IllegalArgumentException(method.getName() + ": no HTTP method annotation");
            }
            boolean multipart = method.isAnnotationPresent(Multipart.class);

            StringBuilder query = new StringBuilder();
            int q = path.indexOf('?');
            if (q >= 0) {
                query.append(path.substring(q + 1));
                path = path.substring(0, q);
            }
            final List<String[]> headers = new ArrayList<>();
            Map<String, String> named = new LinkedHashMap<>();
            Map<String, String> parts = new LinkedHashMap<>();
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int i = 0; i < count; i++) {
                Object value = args[i];
                boolean known = false;
                for (Annotation a : annotations[i]) {
                    if (a instanceof Path) {
                        known = true;
                        String name = ((Path) a).value();
                        if (value == null) {
                            throw new IllegalArgumentException("Path parameter \"" + name + "\" value must not be null.");
                        }
                        path = path.replace("{" + name + "}", encode(String.valueOf(value)).replace("+", "%20"));
                    } else if (a instanceof Query) {
                        known = true;
                        if (value != null) {
                            addPair(query, ((Query) a).value(), String.valueOf(value));
                            named.put(((Query) a).value(), String.valueOf(value));
                        }
                    } else if (a instanceof Header) {
                        known = true;
                        if (value != null) {
                            headers.add(new String[] {((Header) a).value(), String.valueOf(value)});
                        }
                    } else if (a instanceof Part) {
                        known = true;
                        if (value != null) {
                            // Each part is kept as String.valueOf text and sent as text/plain,
                            // whereas Retrofit 1 sends a TypedOutput as it is and passes any value
                            // other than a String through the converter.
                            parts.put(((Part) a).value(), String.valueOf(value));
                            named.put(((Part) a).value(), String.valueOf(value));
                        }
                    }
                }
                if (!known) {
                    // @Body, @Field, @QueryMap, @EncodedPath and Retrofit 1's other parameter
                    // annotations are not read, so a parameter with only those lands here and
                    // throws.
                    throw new IllegalArgumentException(method.getName() + ": parameter " + (i + 1) + " has no Retrofit annotation");
                }
            }
            // A {name} that no @Path fills takes the value of the @Query or @Part of that name.
            Matcher placeholder = PLACEHOLDER.matcher(path);
            StringBuffer filled = new StringBuffer();
            while (placeholder.find()) {
                String value = named.get(placeholder.group(1));
                if (value == null) {
                    throw new IllegalArgumentException("URL \"" + path + "\" has no value for {" + placeholder.group(1) + "}");
                }
                placeholder.appendReplacement(filled, Matcher.quoteReplacement(encode(value).replace("+", "%20")));
            }
            placeholder.appendTail(filled);
            path = filled.toString();

            byte[] body = null;
            String contentType = null;
            if (multipart) {
                String boundary = UUID.randomUUID().toString();
                contentType = "multipart/form-data; boundary=" + boundary;
                StringBuilder text = new StringBuilder();
                for (Map.Entry<String, String> part : parts.entrySet()) {
                    text.append("--").append(boundary).append("\r\n")
                            .append("Content-Disposition: form-data; name=\"").append(part.getKey()).append("\"\r\n")
                            .append("Content-Type: text/plain; charset=UTF-8\r\n\r\n")
                            .append(part.getValue()).append("\r\n");
                }
                text.append("--").append(boundary).append("--\r\n");
                body = text.toString().getBytes(StandardCharsets.UTF_8);
            } else if (httpMethod.equals("POST")) {
                StringBuilder form = new StringBuilder();
                for (Map.Entry<String, String> part : parts.entrySet()) {
                    addPair(form, part.getKey(), part.getValue());
                }
                contentType = "application/x-www-form-urlencoded; charset=UTF-8";
                body = form.toString().getBytes(StandardCharsets.UTF_8);
            } else {
                for (Map.Entry<String, String> part : parts.entrySet()) {
                    addPair(query, part.getKey(), part.getValue());
                }
            }

            List<String[]> allHeaders = new ArrayList<>();
            if (interceptor != null) {
                interceptor.intercept(new RequestInterceptor.RequestFacade() {
                    @Override public void addHeader(String name, String value) {
                        if (value != null) {
                            allHeaders.add(new String[] {name, value});
                        }
                    }
                });
            }
            allHeaders.addAll(headers);

            url = endpoint + path + (query.length() > 0 ? "?" + query : "");
            if (logLevel == LogLevel.FULL) {
                log.log("---> HTTP " + httpMethod + " " + url);
                for (String[] header : allHeaders) {
                    log.log(header[0] + ": " + header[1]);
                }
                if (body != null && body.length > 0) {
                    log.log("");
                    log.log(new String(body, StandardCharsets.UTF_8));
                }
                log.log("---> END HTTP (" + (body == null ? 0 : body.length) + "-byte body)");
            }

            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(20000);
                connection.setRequestMethod(httpMethod);
                for (String[] header : allHeaders) {
                    connection.addRequestProperty(header[0], header[1]);
                }
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", contentType);
                    connection.setFixedLengthStreamingMode(body.length);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                }
                int status = connection.getResponseCode();
                String reason = connection.getResponseMessage();
                InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                String text = in == null ? "" : read(in);
                Response response = new Response(url, status, reason);

                if (logLevel == LogLevel.FULL) {
                    log.log("<--- HTTP " + status + " " + url + " (" + (System.nanoTime() - start) / 1000000 + "ms)");
                    for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                        if (header.getKey() != null) {
                            for (String value : header.getValue()) {
                                log.log(header.getKey() + ": " + value);
                            }
                        }
                    }
                    if (!text.isEmpty()) {
                        log.log("");
                        log.log(text);
                    }
                    log.log("<--- END HTTP (" + text.getBytes(StandardCharsets.UTF_8).length + "-byte body)");
                }

                if (status < 200 || status >= 300) {
                    throw RetrofitError.httpError(url, response, text, converter, type);
                }
                if (text.isEmpty() || type == void.class || type == Void.class) {
                    return new Result(null, response);
                }
                // A Response type is decoded through the converter like any other here, whereas
                // Retrofit 1 hands back the raw Response for it.
                try {
                    return new Result(converter.fromBody(text, type), response);
                } catch (RuntimeException e) {
                    throw RetrofitError.conversionError(url, response, text, converter, type, e);
                }
            } finally {
                connection.disconnect();
            }
        } catch (RetrofitError e) {
            throw e;
        } catch (IOException e) {
            logError(url, e);
            throw RetrofitError.networkError(url, e);
        } catch (Throwable t) {
            logError(url, t);
            throw RetrofitError.unexpectedError(url, t);
        }
    }

    private void logError(String url, Throwable t) {
        if (logLevel == LogLevel.FULL) {
            StringWriter trace = new StringWriter();
            t.printStackTrace(new PrintWriter(trace));
            log.log("---- ERROR " + url);
            log.log(trace.toString());
            log.log("---- END ERROR");
        }
    }

    private static void addPair(StringBuilder to, String name, String value) {
        if (to.length() > 0) {
            to.append('&');
        }
        to.append(encode(name)).append('=').append(encode(value));
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    public static class Builder {
        private String endpoint;
        private RequestInterceptor interceptor;
        private ErrorHandler errorHandler;
        private Converter converter;
        private Log log;
        private LogLevel logLevel = LogLevel.NONE;

        /** The base URL that the methods' paths are appended to. */
        public Builder setEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public Builder setRequestInterceptor(RequestInterceptor interceptor) {
            // A null is kept and the interceptor step is skipped at call time, where Retrofit 1
            // throws NullPointerException.
            this.interceptor = interceptor;
            return this;
        }

        public Builder setErrorHandler(ErrorHandler errorHandler) {
            // A null here, as in setConverter and setLog, leaves build() to put in the default,
            // where Retrofit 1's setters throw NullPointerException.
            this.errorHandler = errorHandler;
            return this;
        }

        public Builder setConverter(Converter converter) {
            this.converter = converter;
            return this;
        }

        public Builder setLog(Log log) {
            this.log = log;
            return this;
        }

        public Builder setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public RestAdapter build() {
            if (endpoint == null) {
                throw new IllegalArgumentException("Endpoint may not be null.");
            }
            if (converter == null) {
                converter = new retrofit.converter.GsonConverter(new GsonBuilder().create());
            }
            if (errorHandler == null) {
                errorHandler = cause -> cause;
            }
            if (log == null) {
                log = new AndroidLog("Retrofit");
            }
            return new RestAdapter(this);
        }
    }
}
