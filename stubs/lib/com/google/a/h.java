// Replacement of the called members of com.google.gson.GsonBuilder under its obfuscated name com.google.a.h; wraps a served GsonBuilder.
package com.google.a;

import com.google.a.a.c_2;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;

/** Fields named with {@code @c_2} are read and written under that name. */
public final class h {

    private final GsonBuilder builder = new GsonBuilder()
            .setFieldNamingStrategy(new FieldNamingStrategy() {
                @Override public String translateName(Field field) {
                    c_2 name = field.getAnnotation(c_2.class);
                    return name != null ? name.a() : field.getName();
                }
            });

    /** setDateFormat(String) */
    public h a(String pattern) {
        builder.setDateFormat(pattern);
        return this;
    }

    /** create() */
    public f a() {
        return new f(builder.create());
    }
}
