package com.syvonex.mobile.entities;

import com.syvonex.mobile.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's answer to the comic requests: {"error": null, "comics": [...]}. A single comic
 * comes back as a list of one.
 */
public class ComicImpl extends Response {

    private List<Comic> comics = new ArrayList<Comic>();

    public ComicImpl() {}

    public List<Comic> getComics() {
        return comics;
    }

    public void setComics(List<Comic> comics) {
        this.comics = comics;
    }
}
