package com.elberio.appeight.match;

/**
 * Type Gson builds for the "miniscore" object inside MatchDetail.
 */
public class MatchMiniScore {

    public String getText() {
        throw null;
    }

}
