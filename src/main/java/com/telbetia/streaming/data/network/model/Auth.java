/*
 * Gson model of a login response: a User under "data" and a token string under "access_token",
 * both only readable after parsing.
 */
package com.telbetia.streaming.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Auth {

    @SerializedName("data")
    @Expose
    private User data;
    @SerializedName("access_token")
    @Expose
    private String accessToken;

    public User getData() {
        return data;
    }

    public String getAccessToken() {
        return accessToken;
    }

}
