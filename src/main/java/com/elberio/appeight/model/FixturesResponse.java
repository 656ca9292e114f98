/*
 * Gson model for the fixtures payload, with the matches, country, series, schedule_category and
 * filter_desc arrays read into lists. Getters expose only the matches, schedule categories and
 * series.
 */
package com.elberio.appeight.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FixturesResponse {

    /**
     * A list whose key is missing from the JSON stays null, so callers of the getters must check
     * for null before iterating.
     */
    @SerializedName("matches")
    @Expose
    private List<Match> matches = null;

    @SerializedName("country")
    @Expose
    private List<Object> country = null;

    @SerializedName("series")
    @Expose
    private List<Series> series = null;

    @SerializedName("schedule_category")
    @Expose
    private List<ScheduleCategory> scheduleCategory = null;

    @SerializedName("filter_desc")
    @Expose
    private List<Object> filterDesc = null;

    public List<Match> getMatches() {

        return matches;
    }

    public List<ScheduleCategory> getScheduleCategory() {

        return scheduleCategory;
    }

    public List<Series> getSeries() {

        return series;
    }
}
