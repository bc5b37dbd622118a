// Replacement of the called members of com.google.gson.Gson under its obfuscated name com.google.a.f; wraps a served Gson (which is final).
package com.google.a;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class f {

    private final Gson gson;

    f(Gson gson) {
        this.gson = gson;
    }

    /** toJson(Object) */
    public String a(Object src) {
        return gson.toJson(src);
    }

    /** fromJson(String, Class) */
    public <T> T a(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /** fromJson(String, Type) */
    public <T> T a(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
