/*
 * Gson model for a response whose series key holds a list of Series; the list is null if that key
 * is absent.
 */
package com.elberio.appeight.series;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesList {
    @SerializedName("series")
    @Expose
    private List<Series> series = null;

    public List<Series> getSeries() {
        return series;
    }
}
