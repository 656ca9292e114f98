/*
 * Holds one bowler's figures as Gson fills them from the JSON key on each field; overs, maidens,
 * runs, wickets, wides and no-balls all stay strings, so callers must parse them for any
 * arithmetic.
 */
package com.elberio.appeight.scorecard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One bowling line of an innings.
 */
public class Bowler {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Overs stay a string, so a value with a decimal part is kept exactly as written.
     */
    @SerializedName("overs")
    @Expose
    private String overs;
    @SerializedName("maidens")
    @Expose
    private String maidens;
    @SerializedName("runs")
    @Expose
    private String runs;
    @SerializedName("wickets")
    @Expose
    private String wickets;
    @SerializedName("wides")
    @Expose
    private String wides;
    /**
     * Reads the JSON key no_balls into the camel-case field noBalls.
     */
    @SerializedName("no_balls")
    @Expose
    private String noBalls;

    public String getName() {
        return name;
    }

    public String getOvers() {
        return overs;
    }

    public String getMaidens() {
        return maidens;
    }

    public String getRuns() {
        return runs;
    }

    public String getWickets() {
        return wickets;
    }

    public String getWides() {
        return wides;
    }

    public String getNoBalls() {
        return noBalls;
    }

}
