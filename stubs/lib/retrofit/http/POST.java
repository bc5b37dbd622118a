// Replacement of Retrofit 1's @POST (own code: Retrofit 1 itself can't take the project's obfuscated Gson and Observable).
package retrofit.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** An HTTP POST request to the relative path given, which may hold {name} placeholders. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface POST {
    String value();
}
