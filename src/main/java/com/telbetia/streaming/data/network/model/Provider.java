/*
 * Gson model of a content provider with a boxed id, a name and a poster image URL; ProviderList
 * holds these, and Asset carries its own provider id and name fields.
 */
package com.telbetia.streaming.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Provider {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("poster_image_url")
    @Expose
    private String posterImageUrl;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPosterImageUrl() {
        return posterImageUrl;
    }

}
