/*
 * Contains no fields or methods, so an instance holds no data.
 */
package com.elberio.appeight.response;

public class BowlingRankings {
}
