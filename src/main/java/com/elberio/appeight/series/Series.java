/*
 * Gson model for one series entry, holding its id, name, start date and category as strings.
 */
package com.elberio.appeight.series;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Series {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The snake_case keys start_date and series_category map to camelCase fields; the date stays
     * an unparsed string, so any formatting or comparison is left to callers.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("series_category")
    @Expose
    private String seriesCategory;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSeriesCategory() {
        return seriesCategory;
    }

    public String getStartDate() {
        return startDate;
    }
}
