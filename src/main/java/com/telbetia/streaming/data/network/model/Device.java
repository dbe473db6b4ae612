/*
 * Gson model of one registered device: a boxed id, a name, an OS version string, a creation time
 * kept as a string, and an integer "allow" value. DeviceList holds a list of these.
 */
package com.telbetia.streaming.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("os_version")
    @Expose
    private String osVersion;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Boxed Integer, so a missing "allow" key yields null rather than 0.
     */
    @SerializedName("allow")
    @Expose
    private Integer allow;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getAllow() {
        return allow;
    }

}
