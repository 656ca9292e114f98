package com.elberio.appeight.feed;

/**
 * Type Gson builds for the "team1" object inside MatchSummary.
 */
public class FeedTeam {

    public String getName() {
        throw null;
    }

}
