package com.syvonex.mobile.models;

import com.syvonex.mobile.rest.Response;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The legacy API's answer to GET /user, the signed-in user's profile: {"error": null, "user": {...}}.
 */
public class UserDetail extends Response {

    @JsonProperty("user")
    private User user;

    public User getUser() {
        return user;
    }
}
