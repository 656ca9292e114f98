/*
 * Wraps the "teams" array returned by getSeriesTeams; getTeams returns null when the key is
 * absent.
 */
package com.elberio.appeight.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamListResponse {

    @SerializedName("teams")
    @Expose
    private List<Team> teams = null;

    public List<Team> getTeams() {
        return teams;
    }
}
