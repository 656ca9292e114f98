/*
 * Holds one batsman's figures as Gson fills them from the JSON key named on each field; numbers
 * stay strings, and any missing key leaves its field null.
 */
package com.elberio.appeight.scorecard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One batting line of an innings.
 */
public class Batsman {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("runs")
    @Expose
    private String runs;
    @SerializedName("balls")
    @Expose
    private String balls;
    @SerializedName("fours")
    @Expose
    private String fours;
    @SerializedName("sixes")
    @Expose
    private String sixes;
    /**
     * status comes from the JSON as a single string; this class neither splits nor checks it.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getName() {
        return name;
    }

    public String getRuns() {
        return runs;
    }

    public String getBalls() {
        return balls;
    }

    public String getFours() {
        return fours;
    }

    public String getSixes() {
        return sixes;
    }

    public String getStatus() {
        return status;
    }

}
