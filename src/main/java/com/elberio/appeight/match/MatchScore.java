/*
 * Holds the score and overs of both teams exactly as the JSON strings give them, without parsing
 * them; a key absent from the JSON leaves its field null.
 */
package com.elberio.appeight.match;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Type Gson builds for the "score" object inside MatchMiniScore: runs/wickets and overs of each team.
 */
public class MatchScore {

    /**
     * The JSON keys call the teams team1 and team2, while the fields and getters call them one and
     * two.
     */
    @SerializedName("team1_score")
    @Expose
    private String teamOneScore;
    @SerializedName("team1_overs")
    @Expose
    private String teamOneOvers;
    @SerializedName("team2_score")
    @Expose
    private String teamTwoScore;
    @SerializedName("team2_overs")
    @Expose
    private String teamTwoOvers;

    public String getTeamOneScore() {
        return teamOneScore;
    }

    public String getTeamOneOvers() {
        return teamOneOvers;
    }

    public String getTeamTwoScore() {
        return teamTwoScore;
    }

    public String getTeamTwoOvers() {
        return teamTwoOvers;
    }

}
