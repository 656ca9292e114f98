/*
 * Gson model for a header object; date stays the raw JSON string, unparsed.
 */
package com.elberio.appeight.storydetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Header {
    @SerializedName("date")
    @Expose
    private String date;

    public String getDate() {
        return date;
    }

}
