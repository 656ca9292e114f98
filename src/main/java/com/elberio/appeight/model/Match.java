/*
 * Gson model for one fixture entry. @SerializedName maps short JSON keys such as dt, vnu, strtdt
 * and mnth_yr onto readable fields, and every scalar value is kept as a string.
 */
package com.elberio.appeight.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Match {

    @SerializedName("desc")
    @Expose
    private String desc;

    /**
     * Dates stay raw strings, with no parsing or format check here, so they are displayed exactly
     * as received.
     */
    @SerializedName("dt")
    @Expose
    private String date;

    @SerializedName("mnth_yr")
    @Expose
    private String monthYear;

    @SerializedName("seriesid")
    @Expose
    private String seriesId;

    @SerializedName("strtdt")
    @Expose
    private String startDate;

    @SerializedName("vnu")
    @Expose
    private String venue;

    /**
     * The country and srs_category integer lists have no getters and are set only by
     * deserialization.
     */
    @SerializedName("country")
    @Expose
    private List<Integer> country = null;

    @SerializedName("srs_category")
    @Expose
    private List<Integer> srsCategory = null;

    public String getDesc() {

        return desc;
    }

    public String getDate() {

        return date;
    }

    public String getMonthYear() {

        return monthYear;
    }

    public String getSeriesId() {

        return seriesId;
    }

    public String getStartDate() {

        return startDate;
    }

    public String getVenue() {

        return venue;
    }
}
