/*
 * Gson model wrapping the "data" array of Device entries; the list is null if the key is absent.
 */
package com.telbetia.streaming.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceList {

    @SerializedName("data")
    @Expose
    private List<Device> data = null;

    public List<Device> getData() {
        return data;
    }

}
