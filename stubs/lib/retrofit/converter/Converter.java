// Replacement of Retrofit 1's converter.Converter (own code; the served Retrofit 1.9.0 is not used: with it, a settings test's steps raced the splash's first fetch; see README).
package retrofit.converter;

import java.lang.reflect.Type;

/** Decodes a response body; a failure is thrown as a RuntimeException. */
public interface Converter {

    Object fromBody(String body, Type type);
}
