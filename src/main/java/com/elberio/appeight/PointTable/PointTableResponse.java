/*
 * Gson model of the standings reply. points stays null when the JSON has no "points" key.
 */
package com.elberio.appeight.PointTable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointTableResponse {

    @SerializedName("points")
    @Expose
    private List<TeamStanding> points = null;

    public List<TeamStanding> getPoints() {
        return points;
    }
}
