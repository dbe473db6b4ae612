/*
 * Gson model whose "data" is read as a single string, null when the key is absent.
 */
package com.telbetia.streaming.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LYPSuccess {

    @SerializedName("data")
    @Expose
    private String data;

    public String getData() {
        return data;
    }

}
