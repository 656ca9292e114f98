/*
 * Top level of the scorecard JSON: Gson fills the match header, the innings, both teams and the
 * player list, each from the key named on its field.
 */
package com.elberio.appeight.scorecard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.elberio.appeight.match.MatchHeader;

import java.util.List;

/**
 * Scorecard of one match read from JSON. Any field whose key is missing stays null.
 */
public class MatchScorecard {

    @SerializedName("header")
    @Expose
    private MatchHeader header;
    /**
     * A single ScorecardInnings object, whose own fields hold each innings.
     */
    @SerializedName("innings")
    @Expose
    private ScorecardInnings innings;
    @SerializedName("team1")
    @Expose
    private ScorecardTeam firstTeam;
    @SerializedName("team2")
    @Expose
    private ScorecardTeam secondTeam;
    /**
     * One list of players, not split by team in this class.
     */
    @SerializedName("players")
    @Expose
    private List<Player> players = null;

    public MatchHeader getHeader() {
        return header;
    }

    public ScorecardInnings getInnings() {
        return innings;
    }

    public ScorecardTeam getFirstTeam() {
        return firstTeam;
    }

    public ScorecardTeam getSecondTeam() {
        return secondTeam;
    }

    public List<Player> getPlayers() {
        return players;
    }

}
