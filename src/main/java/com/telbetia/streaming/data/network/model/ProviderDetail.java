/*
 * Gson model nesting a provider's categories under "data"; each Category carries a name and a URL,
 * and the list is null when "categories" is missing.
 */
package com.telbetia.streaming.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProviderDetail {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("categories")
        @Expose
        private List<Category> categories = null;

        public List<Category> getCategories() {
            return categories;
        }
    }

}
