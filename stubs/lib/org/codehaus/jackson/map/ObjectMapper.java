// Replacement of the called member of Jackson 1's org.codehaus.jackson.map.ObjectMapper (readValue):
// binds JSON to a model class through Gson, naming each field by its @JsonProperty and leaving out
// @JsonIgnore fields (the annotations come from the served jackson-core-asl). Properties that match
// no field are skipped, where the served mapper's default refuses them. Like Jackson, it does not
// read Gson's @SerializedName.
package org.codehaus.jackson.map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

public class ObjectMapper {

    private static String name(Field field) {
        JsonProperty property = field.getAnnotation(JsonProperty.class);
        return property != null && !property.value().isEmpty() ? property.value() : field.getName();
    }

    /**
     * Gson binds a field that has @SerializedName by that name, ahead of the naming strategy. So an
     * object of a class with such fields is read from a copy in which the key of each such field's
     * name() is renamed to its @SerializedName and the @SerializedName key itself is left out: the
     * field binds by name(), as in Jackson. (An error inside such an object names its place in the copy.)
     */
    private static final TypeAdapterFactory IGNORE_SERIALIZED_NAME = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            final Map<String, String> renamed = new HashMap<>();
            final Set<String> serialized = new HashSet<>();
            for (Class<?> c = type.getRawType(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    SerializedName annotation = field.getAnnotation(SerializedName.class);
                    if (annotation != null) {
                        renamed.put(name(field), annotation.value());
                        serialized.add(annotation.value());
                    }
                }
            }
            if (renamed.isEmpty()) {
                return null;
            }
            final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            final TypeAdapter<JsonElement> tree = gson.getAdapter(JsonElement.class);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    if (in.peek() != JsonToken.BEGIN_OBJECT) {
                        return delegate.read(in);
                    }
                    JsonObject object = new JsonObject();
                    for (Map.Entry<String, JsonElement> entry : tree.read(in).getAsJsonObject().entrySet()) {
                        if (renamed.containsKey(entry.getKey())) {
                            object.add(renamed.get(entry.getKey()), entry.getValue());
                        } else if (!serialized.contains(entry.getKey())) {
                            object.add(entry.getKey(), entry.getValue());
                        }
                    }
                    JsonReader reader = new JsonReader(new StringReader(object.toString()));
                    reader.setLenient(in.isLenient());
                    return delegate.read(reader);
                }
            };
        }
    };

    private final Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(ObjectMapper::name)
            .registerTypeAdapterFactory(IGNORE_SERIALIZED_NAME)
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
    public <T> T readValue(String content, Class<T> valueType) throws IOException {
        try {
            return gson.fromJson(content, valueType);
        } catch (JsonParseException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
