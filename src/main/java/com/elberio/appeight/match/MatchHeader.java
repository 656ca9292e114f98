/*
 * Maps the match header JSON into four strings, two of them under Java names that differ from
 * their JSON keys.
 */
package com.elberio.appeight.match;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Type Gson builds for the "header" object inside MatchDetail and MatchScorecard.
 */
public class MatchHeader {

    /**
     * The JSON key status fills a field named text, so getText returns the status string.
     */
    @SerializedName("status")
    @Expose
    private String text;
    /**
     * The JSON key type fills matchFormat; the annotation, not the field name, fixes this mapping.
     */
    @SerializedName("type")
    @Expose
    private String matchFormat;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("venue")
    @Expose
    private String venue;

    public String getText() {
        return text;
    }

    public String getMatchFormat() {
        return matchFormat;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getVenue() {
        return venue;
    }

}
