/*
 * Gson model of descriptive text for one content item: director, cast and short info, all plain
 * strings. ContentDetail.Data maps each "meta_data" key to one of these.
 */
package com.telbetia.streaming.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MetaData {

    @SerializedName("director")
    @Expose
    private String director;
    @SerializedName("cast")
    @Expose
    private String cast;
    @SerializedName("short_info")
    @Expose
    private String shortInfo;

    public String getDirector() {
        return director;
    }

    public String getCast() {
        return cast;
    }

    public String getShortInfo() {
        return shortInfo;
    }

}
