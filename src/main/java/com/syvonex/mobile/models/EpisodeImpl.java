package com.syvonex.mobile.models;

import com.syvonex.mobile.entities.Episode;
import com.syvonex.mobile.rest.Response;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The legacy API's answer to GET /episode/{id}: {"error": null, "episode": {...}}.
 */
public class EpisodeImpl extends Response {

    @JsonProperty("episode")
    private Episode episode;

    public Episode getEpisode() {
        return episode;
    }
}
