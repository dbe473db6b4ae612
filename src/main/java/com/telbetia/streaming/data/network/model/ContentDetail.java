/*
 * Gson model of a content detail response: under "data" come a list of Asset items and a
 * "meta_data" object read as a map.
 */
package com.telbetia.streaming.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ContentDetail {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("assets")
        @Expose
        private List<Asset> assets = null;
        /**
         * Each property name of the "meta_data" JSON object becomes a map key, with its value
         * parsed as a MetaData; lookups depend on the keys the server sends.
         */
        @SerializedName("meta_data")
        @Expose
        private Map<String, MetaData> metaDataWrapper = null;

        public List<Asset> getAssets() {
            return assets;
        }

        public Map<String, MetaData> getMetaDataWrapper() {
            return metaDataWrapper;
        }
    }

}
