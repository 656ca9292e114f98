package com.elberio.appeight.scorecard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One side of the scorecard: the team name, its id and the ids of its players.
 */
public class ScorecardTeam {

    @SerializedName("id")
    @Expose
    private String teamId;
    @SerializedName("name")
    @Expose
    private String team;
    @SerializedName("squad")
    @Expose
    private List<String> squad = null;

    public String getTeamId() {
        return teamId;
    }

    public String getTeam() {
        return team;
    }

    public List<String> getSquad() {
        return squad;
    }

}
