/*
 * Holds one ranking page per format, mapped from the uppercase keys TEST, ODI and T20.
 */
package com.elberio.appeight.ranking2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RankingTeam {

    /**
     * The three pages are separate classes with the same teamCurrentRanks list, so each getter
     * returns its own type.
     */
    @SerializedName("TEST")
    @Expose
    private RankingsPageA test;
    @SerializedName("ODI")
    @Expose
    private RankingsPageB odi;
    @SerializedName("T20")
    @Expose
    private RankingsPageC t20;

    public RankingsPageA getTest() {
        return test;
    }

    public RankingsPageB getOdi() {
        return odi;
    }

    public RankingsPageC getT20() {
        return t20;
    }

}
