/*
 * Wraps the "matches" array returned by getTeamMatches; getMatches returns null when that key is
 * absent.
 */
package com.elberio.appeight.teamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchListResponse {

    @SerializedName("matches")
    @Expose
    private List<Match> matches = null;

    public List<Match> getMatches() {
        return matches;
    }
}
