/*
 * Gson maps the keys first_innings through fourth_innings onto four Innings fields, with one
 * getter for each.
 */
package com.elberio.appeight.scorecard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Up to four innings; an innings not yet played stays null.
 */
public class ScorecardInnings {

    @SerializedName("first_innings")
    @Expose
    private Innings firstInnings;
    @SerializedName("second_innings")
    @Expose
    private Innings secondInnings;
    /**
     * The third and fourth fields are filled only when the JSON has those keys.
     */
    @SerializedName("third_innings")
    @Expose
    private Innings thirdInnings;
    @SerializedName("fourth_innings")
    @Expose
    private Innings fourthInnings;

    /**
     * Each getter can return null, so callers must check before reading the innings inside.
     */
    public Innings getFirstInnings() {
        return firstInnings;
    }

    public Innings getSecondInnings() {
        return secondInnings;
    }

    public Innings getThirdInnings() {
        return thirdInnings;
    }

    public Innings getFourthInnings() {
        return fourthInnings;
    }

}
