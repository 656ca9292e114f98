package com.elberio.appeight.teamdetails;

/**
 * This class declares no fields, so Gson copies nothing from a "team1" object into it.
 */
public class TeamInfo {

    // Holds no team data, so asking for the name always fails with a NullPointerException.
    public String getName() {
        throw null;
    }
}
