package com.elberio.appeight.match;

/**
 * Type Gson builds for the "header" object inside MatchDetail.
 */
public class MatchHeader {

    public String getText() {
        throw null;
    }

}
