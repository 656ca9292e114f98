/*
 * Gson model of one squad member from getSquad. SquadAdapter shows the name and role, prefixes the
 * age with "Age: " and appends the image value to a fixed face-image path.
 */
package com.elberio.appeight.teamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Player {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("role")
    @Expose
    private String role;
    /**
     * Age is kept as text and displayed unchanged, with no numeric parsing.
     */
    @SerializedName("age")
    @Expose
    private String age;
    @SerializedName("image")
    @Expose
    private String image;

    public String getAge() {
        return age;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }
}
