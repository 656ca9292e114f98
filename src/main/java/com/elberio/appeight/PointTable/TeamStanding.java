/*
 * Gson model for one table row, mapped from the short JSON keys name, p, w, l, nr, t, points and
 * nrr. Every field, numbers included, is kept as a String, so values go to the adapter's TextViews
 * without parsing. A key missing from the JSON leaves its field null.
 */
package com.elberio.appeight.PointTable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamStanding {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("p")
    @Expose
    private String played;
    @SerializedName("w")
    @Expose
    private String won;
    @SerializedName("l")
    @Expose
    private String lost;
    @SerializedName("nr")
    @Expose
    private String noResult;
    @SerializedName("t")
    @Expose
    private String tied;
    @SerializedName("points")
    @Expose
    private String points;
    /**
     * Mapped from the "nrr" key and kept as text, so a signed decimal keeps its exact formatting.
     */
    @SerializedName("nrr")
    @Expose
    private String netRunRate;

    public String getLost() {
        return lost;
    }

    public String getName() {
        return name;
    }

    public String getNoResult() {
        return noResult;
    }

    public String getNetRunRate() {
        return netRunRate;
    }

    public String getPlayed() {
        return played;
    }

    public String getPoints() {
        return points;
    }

    public String getTied() {
        return tied;
    }

    public String getWon() {
        return won;
    }


}
