/*
 * Gson model for one match's detail: a header, two MatchTeam objects, a MatchMiniScore and a srs
 * string, each built from the matching JSON key.
 */
package com.elberio.appeight.match;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchDetail {

    @SerializedName("srs")
    @Expose
    private String srs;
    /**
     * Gson builds each nested object from its own annotated class; if the object is missing from
     * the JSON, its getter returns null, so callers such as those reading the header or miniscore
     * must check.
     */
    @SerializedName("header")
    @Expose
    private MatchHeader header;
    @SerializedName("team1")
    @Expose
    private MatchTeam team1;
    @SerializedName("team2")
    @Expose
    private MatchTeam team2;
    @SerializedName("miniscore")
    @Expose
    private MatchMiniScore miniscore;
    @SerializedName("srs_category")
    @Expose
    private List<Integer> srsCategory = null;

    public MatchHeader getHeader() {
        return header;
    }

    public MatchMiniScore getMiniscore() {
        return miniscore;
    }

    public String getSrs() {
        return srs;
    }

    public MatchTeam getTeam1() {
        return team1;
    }

    public MatchTeam getTeam2() {
        return team2;
    }

}
