/*
 * Gson fills one innings from JSON: plain strings for the score and the breakdown of extras, and
 * lists of Batsman, Bowler and FallOfWicket for the detail rows. The getters return the stored
 * strings and the same list objects.
 */
package com.elberio.appeight.scorecard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One innings: the batting side's id and score, its batsmen, bowlers, fall of wickets and extras.
 */
public class Innings {

    @SerializedName("bat_team_id")
    @Expose
    private String batTeamId;
    @SerializedName("score")
    @Expose
    private String score;
    /**
     * The three lists start null and stay null when their key is missing, so callers must check
     * them before iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("batsmen")
    @Expose
    private List<Batsman> batsmen = null;
    @SerializedName("bowlers")
    @Expose
    private List<Bowler> bowlers = null;
    @SerializedName("fow")
    @Expose
    private List<FallOfWicket> fallOfWickets = null;
    /**
     * yet_to_bat is one string, not a list of players.
     */
    @SerializedName("yet_to_bat")
    @Expose
    private String yetToBat;
    /**
     * extras is stored separately from byes, leg byes, wides, no balls and penalty; nothing here
     * checks that they add up.
     */
    @SerializedName("extras")
    @Expose
    private String extras;
    @SerializedName("byes")
    @Expose
    private String byes;
    @SerializedName("leg_byes")
    @Expose
    private String legByes;
    @SerializedName("wides")
    @Expose
    private String wides;
    @SerializedName("no_balls")
    @Expose
    private String noBalls;
    @SerializedName("penalty")
    @Expose
    private String penalty;

    public String getBatTeamId() {
        return batTeamId;
    }

    public String getScore() {
        return score;
    }

    public List<Batsman> getBatsmen() {
        return batsmen;
    }

    public List<Bowler> getBowlers() {
        return bowlers;
    }

    public List<FallOfWicket> getFallOfWickets() {
        return fallOfWickets;
    }

    public String getYetToBat() {
        return yetToBat;
    }

    public String getExtras() {
        return extras;
    }

    public String getByes() {
        return byes;
    }

    public String getLegByes() {
        return legByes;
    }

    public String getWides() {
        return wides;
    }

    public String getNoBalls() {
        return noBalls;
    }

    public String getPenalty() {
        return penalty;
    }

}
