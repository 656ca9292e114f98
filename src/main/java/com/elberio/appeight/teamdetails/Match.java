/*
 * Gson model of one match, holding its id, data path and nested team1 object. getTeam1 returns
 * null when "team1" is missing, and MatchListAdapter reads its name.
 */
package com.elberio.appeight.teamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Match {

    @SerializedName("match_id")
    @Expose
    private String matchId;
    @SerializedName("data_path")
    @Expose
    private String dataPath;
    @SerializedName("team1")
    @Expose
    private TeamInfo team1;

    public String getDataPath() {
        return dataPath;
    }

    public String getMatchId() {
        return matchId;
    }

    public TeamInfo getTeam1() {
        return team1;
    }
}
