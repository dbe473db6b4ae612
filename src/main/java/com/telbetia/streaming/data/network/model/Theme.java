/*
 * Gson model that nests the layout three levels deep: "data", then its screens, then each screen's
 * categories. Every level is null if its key is missing.
 */
package com.telbetia.streaming.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Theme {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("screens")
        @Expose
        private List<Screen> screens = null;

        public List<Screen> getScreens() {
            return screens;
        }
    }

}
