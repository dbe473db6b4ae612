/*
 * Gson model of a named category with its "associated_url" string; Screen and ProviderDetail.Data
 * each hold a list of these.
 */
package com.telbetia.streaming.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("associated_url")
    @Expose
    private String associatedUrl;

    public String getName() {
        return name;
    }

    public String getAssociatedUrl() {
        return associatedUrl;
    }

}
