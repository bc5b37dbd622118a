// Replacement of Retrofit 1's converter.Converter (own code: Retrofit 1 itself can't take the project's obfuscated Gson and Observable).
package retrofit.converter;

import java.lang.reflect.Type;

/** Decodes a response body; a failure is thrown as a RuntimeException. */
public interface Converter {

    Object fromBody(String body, Type type);
}
