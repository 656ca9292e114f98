/*
 * Gson model for one team's row in a ranking list: rank, name, id, points, rating and match count.
 */
package com.elberio.appeight.ranking2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamRanking {

    /**
     * Every value, even the rank and the counts, is held as the string received, so sorting or
     * arithmetic needs parsing first; compared as text, a rank of 10 sorts before a rank of 2.
     */
    @SerializedName("currentRank")
    @Expose
    private String currentRank;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("currentPoints")
    @Expose
    private String currentPoints;
    @SerializedName("currentRating")
    @Expose
    private String currentRating;
    @SerializedName("matches")
    @Expose
    private String matches;

    public String getCurrentPoints() {
        return currentPoints;
    }

    public String getCurrentRank() {
        return currentRank;
    }

    public String getCurrentRating() {
        return currentRating;
    }

    public String getId() {
        return id;
    }

    public String getMatches() {
        return matches;
    }

    public String getName() {
        return name;
    }


}
