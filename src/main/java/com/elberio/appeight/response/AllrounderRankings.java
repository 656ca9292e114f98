/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.elberio.appeight.response;

public class AllrounderRankings {
}
