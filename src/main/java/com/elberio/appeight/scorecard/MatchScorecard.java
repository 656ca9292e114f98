package com.elberio.appeight.scorecard;

/**
 * Scorecard of one match read from JSON.
 */
public class MatchScorecard {
}
