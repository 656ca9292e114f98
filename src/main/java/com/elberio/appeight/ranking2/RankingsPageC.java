/*
 * Gson model for the ranking page under the T20 key, reading teamCurrentRanks into a TeamRanking
 * list.
 */
package com.elberio.appeight.ranking2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RankingsPageC {

    @SerializedName("teamCurrentRanks")
    @Expose
    private List<TeamRanking> teamRanks = null;

    public List<TeamRanking> getTeamRanks() {
        return teamRanks;
    }

}
