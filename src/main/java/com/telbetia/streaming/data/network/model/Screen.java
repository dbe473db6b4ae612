/*
 * Gson model of one named screen with its list of Category entries; Theme.Data holds a list of
 * these, so a theme nests screens and then categories.
 */
package com.telbetia.streaming.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Screen {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("categories")
    @Expose
    private List<Category> categories = null;

    public String getName() {
        return name;
    }

    public List<Category> getCategories() {
        return categories;
    }

}
