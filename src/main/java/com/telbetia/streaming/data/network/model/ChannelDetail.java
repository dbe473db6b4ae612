/*
 * Gson model whose "data" array holds entries that carry only a name; the list is null until
 * parsed and stays null if the key is absent.
 */
package com.telbetia.streaming.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelDetail {

    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }

}
