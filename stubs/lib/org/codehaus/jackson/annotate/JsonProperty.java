// Replacement of Jackson 1's org.codehaus.jackson.annotate.JsonProperty as the code uses it, with
// the JSON name in the obfuscated attribute a (the real annotation's value); read by this folder's
// ObjectMapper. The served jackson-mapper-asl jar cannot be used beside it.
package org.codehaus.jackson.annotate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface JsonProperty {
    /** The property's JSON name. */
    String a() default "";
}
