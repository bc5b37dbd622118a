// Replacement of Retrofit 1's converter.Converter (own code: Retrofit 1 is not among the served libraries).
package retrofit.converter;

import java.lang.reflect.Type;

/** Decodes a response body; a failure is thrown as a RuntimeException. */
public interface Converter {

    Object fromBody(String body, Type type);
}
