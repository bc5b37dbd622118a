// Replacement of Jackson 1's org.codehaus.jackson.annotate.JsonIgnore: marks
// a field or method that the mapper leaves out (see this folder's ObjectMapper).
package org.codehaus.jackson.annotate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface JsonIgnore {
}
