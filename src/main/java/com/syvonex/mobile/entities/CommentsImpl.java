package com.syvonex.mobile.entities;

import com.syvonex.mobile.rest.Response;

/**
 * The server's answer to a comments request: {"error": null, "comments": {...one page...}}.
 */
public class CommentsImpl extends Response {

    private Comments comments;

    public CommentsImpl() {}

    public Comments getComments() {
        return comments;
    }

    public void setComments(Comments comments) {
        this.comments = comments;
    }
}
