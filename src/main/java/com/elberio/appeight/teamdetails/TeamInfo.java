package com.elberio.appeight.teamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "team1" object of a match; Gson fills its name.
 */
public class TeamInfo {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
