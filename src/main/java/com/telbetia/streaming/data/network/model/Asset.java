/*
 * Gson model of one content item as the server sends it. It has only getters, so its values come
 * from Gson setting the fields by reflection while a response is parsed. ContentList, SearchList,
 * WatchLater and ContentDetail.Data all hold lists of it.
 */
package com.telbetia.streaming.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Asset {

    /**
     * Numeric fields are boxed Integer, so a key missing from the JSON leaves them null, not 0,
     * and unboxing such a value throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("poster_image_url")
    @Expose
    private String posterImageUrl;
    @SerializedName("landscape_poster_image_url")
    @Expose
    private String landscapePosterImageUrl;
    @SerializedName("provider_id")
    @Expose
    private Integer providerId;
    @SerializedName("provider_name")
    @Expose
    private String providerName;
    @SerializedName("vod_type")
    @Expose
    private Integer vodType;
    @SerializedName("associated_url")
    @Expose
    private String associatedUrl;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPosterImageUrl() {
        return posterImageUrl;
    }

    public String getLandscapePosterImageUrl() {
        return landscapePosterImageUrl;
    }

    public Integer getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public Integer getVodType() {
        return vodType;
    }

    public String getAssociatedUrl() {
        return associatedUrl;
    }

}
