/*
 * Gson model of the watch-later response: its "data" array of assets, null when the body has none.
 */
package com.telbetia.streaming.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WatchLater {

    @SerializedName("data")
    @Expose
    private List<Asset> data = null;

    public List<Asset> getData() {
        return data;
    }

}
