/*
 * Gson model wrapping one User under "data", the same shape Auth uses but without the token.
 */
package com.telbetia.streaming.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("data")
    @Expose
    private User data;

    public User getData() {
        return data;
    }

}
