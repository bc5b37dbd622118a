// Replacement of Retrofit 1's @Multipart (own code: Retrofit 1 itself can't take the project's obfuscated Gson and Observable).
package retrofit.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The @Part parameters are sent as a multipart/form-data body. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Multipart {
}
