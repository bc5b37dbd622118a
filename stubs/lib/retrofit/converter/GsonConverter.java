// Replacement of Retrofit 1's converter.GsonConverter (own code; the served Retrofit 1.9.0 is not used: with it, a settings test's steps raced the splash's first fetch; see README).
package retrofit.converter;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Decodes JSON bodies with Gson. */
public class GsonConverter implements Converter {

    private final Gson gson;

    public GsonConverter(Gson gson) {
        this.gson = gson;
    }

    @Override public Object fromBody(String body, Type type) {
        return gson.fromJson(body, type);
    }
}
