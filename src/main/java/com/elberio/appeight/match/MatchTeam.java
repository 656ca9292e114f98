/*
 * Maps a team's id, full name and short name from the match detail JSON.
 */
package com.elberio.appeight.match;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Type Gson builds for the "team1" and "team2" objects inside MatchDetail.
 */
public class MatchTeam {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The JSON key s_name fills shortName, so getShortName returns that value while getName
     * returns the full name.
     */
    @SerializedName("s_name")
    @Expose
    private String shortName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

}
