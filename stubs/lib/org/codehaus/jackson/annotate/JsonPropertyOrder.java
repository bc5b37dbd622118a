// Replacement of Jackson 1's org.codehaus.jackson.annotate.JsonPropertyOrder as the code uses it,
// with the names in the obfuscated attribute a (the real annotation's value).
package org.codehaus.jackson.annotate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JsonPropertyOrder {
    /** The properties' serialization order. */
    String[] a() default {};
}
