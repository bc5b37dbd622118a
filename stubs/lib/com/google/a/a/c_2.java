// Replacement of Gson's @SerializedName under its obfuscated name com.google.a.a.c_2; com.google.a.h makes Gson honour it.
package com.google.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The JSON name of a field: {@code @c_2(a = "user_id")}. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface c_2 {
    String a();
}
