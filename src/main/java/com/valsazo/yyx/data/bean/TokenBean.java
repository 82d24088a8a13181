package com.valsazo.yyx.data.bean;

import com.valsazo.yyx.data.room.User;

/**
 * The answer to login: the token that later requests send, and the user's profile.
 */
public class TokenBean {
    private String token;
    private User user;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }
}
