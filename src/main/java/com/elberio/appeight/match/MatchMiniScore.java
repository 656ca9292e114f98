/*
 * Gson model pairing a text string with a nested MatchScore built from the score key; either one
 * is null when its key is missing.
 */
package com.elberio.appeight.match;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchMiniScore {

    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("score")
    @Expose
    private MatchScore score;

    public String getText() {
        return text;
    }

    public MatchScore getScore() {
        return score;
    }

}
