/*
 * Gson model wrapping the "data" array of Provider entries; null when the key is missing.
 */
package com.telbetia.streaming.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProviderList {

    @SerializedName("data")
    @Expose
    private List<Provider> data = null;

    public List<Provider> getData() {
        return data;
    }

}
