/*
 * Gson model for one news entry in the feed, holding id, headline, timestamp and image strings
 * read through getters.
 */
package com.elberio.appeight.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsItem {

    /**
     * The id arrives as a string rather than a number, so it is passed on as text without parsing.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("headline")
    @Expose
    private String headline;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("image")
    @Expose
    private String image;

    public String getHeadline() {
        return headline;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTimestamp() {
        return timestamp;
    }

}
