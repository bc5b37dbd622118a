// Replacement of Retrofit 1's converter.GsonConverter (own code: it takes the project's obfuscated Gson com.google.a.f).
package retrofit.converter;

import com.google.a.f;

import java.lang.reflect.Type;

/** Decodes JSON bodies with Gson. */
public class GsonConverter implements Converter {

    private final f gson;

    public GsonConverter(f gson) {
        this.gson = gson;
    }

    @Override public Object fromBody(String body, Type type) {
        return gson.a(body, type);
    }
}
