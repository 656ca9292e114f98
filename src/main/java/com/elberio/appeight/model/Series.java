/*
 * Gson model for one series entry. Its id, name and count are kept as strings, and srs_category is
 * an integer id list returned by getSrsCategory.
 */
package com.elberio.appeight.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Series {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * count stays a string as received, so callers must parse it before using it as a number.
     */
    @SerializedName("count")
    @Expose
    private String count;

    @SerializedName("srs_category")
    @Expose
    private List<Integer> srsCategory = null;

    public String getCount() {

        return count;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Integer> getSrsCategory() {

        return srsCategory;
    }
}
