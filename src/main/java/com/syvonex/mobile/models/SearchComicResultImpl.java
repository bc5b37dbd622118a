package com.syvonex.mobile.models;

import com.syvonex.mobile.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The legacy API's answer to a search: {"error": null, "comics": [...]}, the comics whose title
 * holds the search text.
 */
public class SearchComicResultImpl extends Response {

    @JsonProperty("comics")
    private List<ComicSearchResult> comics = new ArrayList<ComicSearchResult>();

    public List<ComicSearchResult> getComics() {
        return comics;
    }
}
