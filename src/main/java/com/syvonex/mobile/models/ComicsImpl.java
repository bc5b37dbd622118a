/*
 * Wraps a response whose comics key holds a list of Comics. Gson binds it through SerializedName
 * and Jackson through JsonProperty, and under Jackson any other top-level keys go to the extras
 * map.
 */
package com.syvonex.mobile.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonAnyGetter;
import org.codehaus.jackson.annotate.JsonAnySetter;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.annotate.JsonPropertyOrder;

@JsonPropertyOrder({
    "comics"
})
public class ComicsImpl {

    // Defaults to an empty list, so a response without comics gives an empty list, though an
    // explicit null replaces it.
    @SerializedName("comics")
    @JsonProperty("comics")
    private List<Comics> comics = new ArrayList<Comics>();
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The comics
     */
    @JsonProperty("comics")
    public List<Comics> getComics() {
        return comics;
    }

    /**
     * 
     * @param comics
     *     The comics
     */
    @JsonProperty("comics")
    public void setComics(List<Comics> comics) {
        this.comics = comics;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Unmatched top-level keys land here, and the last duplicate wins.
        this.additionalProperties.put(name, value);
    }

}
