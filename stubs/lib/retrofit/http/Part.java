// Replacement of Retrofit 1's @Part (own code: Retrofit 1 itself can't take the project's obfuscated Gson and Observable).
package retrofit.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A form field (multipart, or form/query without @Multipart); a null value is left out. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Part {
    String value();
}
