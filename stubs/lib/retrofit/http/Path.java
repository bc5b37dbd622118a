// Replacement of Retrofit 1's @Path (own code; the served Retrofit 1.9.0 is not used: with it, a settings test's steps raced the splash's first fetch; see README).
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
