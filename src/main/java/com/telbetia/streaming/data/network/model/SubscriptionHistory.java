/*
 * Gson model wrapping the "data" array of Subscription entries; the list is null when the key is
 * missing.
 */
package com.telbetia.streaming.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionHistory {

    @SerializedName("data")
    @Expose
    private List<Subscription> data = null;

    public List<Subscription> getData() {
        return data;
    }

}
