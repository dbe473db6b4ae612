/*
 * Gson model of one page of Asset items plus the boxed "last_page" number, which is null rather
 * than 0 when the key is missing.
 */
package com.telbetia.streaming.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentList {

    @SerializedName("data")
    @Expose
    private List<Asset> data = null;
    @SerializedName("last_page")
    @Expose
    private Integer lastPage;

    public List<Asset> getData() {
        return data;
    }

    public Integer getLastPage() {
        return lastPage;
    }

}
