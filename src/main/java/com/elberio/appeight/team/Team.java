/*
 * Gson model of one team, holding its id and name; TeamAdapter displays the name and builds the
 * flag image URL from the id.
 */
package com.elberio.appeight.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Team {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
