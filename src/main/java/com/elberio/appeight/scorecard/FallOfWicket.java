package com.elberio.appeight.scorecard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One fallen wicket: the batsman out, the wicket with the score at its fall, and the over.
 */
public class FallOfWicket {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("wicket")
    @Expose
    private String wicket;
    @SerializedName("over")
    @Expose
    private String over;

    public String getName() {
        return name;
    }

    public String getWicket() {
        return wicket;
    }

    public String getOver() {
        return over;
    }

}
