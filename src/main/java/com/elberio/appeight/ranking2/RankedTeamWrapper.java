/*
 * Gson model that unwraps the capitalised Team key into a RankingTeam object, returned by getTeam.
 */
package com.elberio.appeight.ranking2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RankedTeamWrapper {

   @SerializedName("Team")
    @Expose
    private RankingTeam team;

    public RankingTeam getTeam() {
        return team;
    }

}
