// Replacement of the called members of Jackson 1's org.codehaus.jackson.map.ObjectMapper (a real
// class name called with the obfuscated method a = readValue): binds JSON to a model class through
// Gson, naming each field by its @JsonProperty(a) and leaving out @JsonIgnore fields. Properties
// that match no field are skipped.
package org.codehaus.jackson.map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

public class ObjectMapper {

    private final Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(field -> {
                JsonProperty property = field.getAnnotation(JsonProperty.class);
                return property != null && !property.a().isEmpty() ? property.a() : field.getName();
            })
            .addDeserializationExclusionStrategy(new com.google.gson.ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(com.google.gson.FieldAttributes field) {
                    return field.getAnnotation(JsonIgnore.class) != null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> type) {
                    return false;
                }
            })
            .create();

    /** readValue(content, valueType); JSON that is malformed or does not fit the type throws. */
    public <T> T a(String content, Class<T> valueType) throws IOException {
        try {
            return gson.fromJson(content, valueType);
        } catch (JsonParseException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
