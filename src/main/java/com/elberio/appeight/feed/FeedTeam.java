package com.elberio.appeight.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Type Gson builds for the "team1" and "team2" objects inside MatchSummary.
 */
public class FeedTeam {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

}
