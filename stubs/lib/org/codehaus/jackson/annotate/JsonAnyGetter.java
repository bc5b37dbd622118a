// Replacement of Jackson 1's org.codehaus.jackson.annotate.JsonAnyGetter: marks
// the method that gives the extra properties (see this folder's ObjectMapper).
package org.codehaus.jackson.annotate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface JsonAnyGetter {
}
