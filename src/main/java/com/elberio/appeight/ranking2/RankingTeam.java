package com.elberio.appeight.ranking2;

/**
 * Type Gson builds for the "Team" object inside RankedTeamWrapper.
 */
public class RankingTeam {

    public RankingsPageC getTeam() {
        throw null;
    }

}
