/*
 * Gson model of a video stream response: a "secret_key" string and a list of entries, each with a
 * streaming domain and one original HLS path, where Live gives an HD and an SD path.
 */
package com.telbetia.streaming.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Video {

    /**
     * The list stays null, not empty, when "data" is missing, so check it before indexing.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = null;
    @SerializedName("secret_key")
    @Expose
    private String secretKey;

    public List<Data> getData() {
        return data;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public static class Data {

        @SerializedName("http_streaming_domain")
        @Expose
        private String httpStreamingDomain;
        @SerializedName("hls_org_streaming_path")
        @Expose
        private String hlsOrgStreamingPath;

        public String getHttpStreamingDomain() {
            return httpStreamingDomain;
        }

        public String getHlsOrgStreamingPath() {
            return hlsOrgStreamingPath;
        }
    }

}
