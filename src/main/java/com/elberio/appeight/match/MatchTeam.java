package com.elberio.appeight.match;

/**
 * Type Gson builds for the "team1" object inside MatchDetail.
 */
public class MatchTeam {

    public String getName() {
        throw null;
    }

    public String getShortName() {
        throw null;
    }

}
