/*
 * Gson model for one match entry in the feed: headline and timestamp strings, two FeedTeam objects
 * that carry team names, and a data path string.
 */
package com.elberio.appeight.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchSummary {

    /**
     * The annotation, not the field name, ties this field to the JSON key data_path, so the field
     * can be renamed but the string must match the feed.
     */
    @SerializedName("data_path")
    @Expose
    private String dataPath;
    @SerializedName("team1")
    @Expose
    private FeedTeam team1;
    @SerializedName("team2")
    @Expose
    private FeedTeam team2;
    @SerializedName("headline")
    @Expose
    private String headline;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public String getDataPath() {
        return dataPath;
    }

    public FeedTeam getTeam1() {
        return team1;
    }

    public FeedTeam getTeam2() {
        return team2;
    }

    public String getHeadline() {
        return headline;
    }

    public String getTimestamp() {
        return timestamp;
    }

}
