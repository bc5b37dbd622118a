// Replacement of Retrofit 1's @Path (own code: Retrofit 1 itself can't take the project's obfuscated Gson and Observable).
package retrofit.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Replaces {name} in the path; the value is URL-encoded and must not be null. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Path {
    String value();
}
