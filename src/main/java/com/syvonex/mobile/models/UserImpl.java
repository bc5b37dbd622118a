package com.syvonex.mobile.models;

import com.syvonex.mobile.rest.Response;

/**
 * The server's answer to POST /social-login and POST /push-token:
 * {"error": null, "user": {...}, "token": "..."}, where token is the session token.
 * Not to be confused with com.alvevo.lib.entity.UserImpl, which User implements.
 */
public class UserImpl extends Response {

    private User user;

    private String token;

    public UserImpl() {}

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
