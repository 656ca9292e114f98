/*
 * Gson fills a player's id, name, first name and role from the JSON keys on its fields; all are
 * strings, and any missing key leaves its field null.
 */
package com.elberio.appeight.scorecard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A player of either side; ScorecardTeam lists the ids of its own players.
 */
public class Player {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Read from the JSON key f_name.
     */
    @SerializedName("f_name")
    @Expose
    private String firstName;
    @SerializedName("role")
    @Expose
    private String role;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getRole() {
        return role;
    }

}
