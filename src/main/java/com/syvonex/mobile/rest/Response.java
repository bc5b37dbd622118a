package com.syvonex.mobile.rest;

import com.syvonex.mobile.entities.CommentDatum;

/**
 * The common envelope of the server's answers: "error" is null on success and holds the message
 * to show otherwise. Answers that carry more extend this class; the activity feed and a posted
 * comment come back in it directly.
 */
public class Response {

    private String error;

    /**
     * The page of the activity feed (GET /feed/activity/{user_id}).
     */
    private PagingActivities activities;

    /**
     * The comment just posted (POST /comment/{episode_id}).
     */
    private CommentDatum comment;

    public Response() {}

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public PagingActivities getPagingActivities() {
        return activities;
    }

    public void setPagingActivities(PagingActivities activities) {
        this.activities = activities;
    }

    public CommentDatum getCommentDatum() {
        return comment;
    }

    public void setCommentDatum(CommentDatum comment) {
        this.comment = comment;
    }
}
