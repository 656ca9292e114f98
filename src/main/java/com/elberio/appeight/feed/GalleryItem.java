/*
 * Gson model for one gallery entry in the feed, mapping five JSON string keys to fields returned
 * by plain getters.
 */
package com.elberio.appeight.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GalleryItem {
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("headline")
    @Expose
    private String headline;
    @SerializedName("desc")
    @Expose
    private String desc;
    /**
     * The timestamp stays the raw JSON string; nothing here parses it, so formatting and ordering
     * fall to callers.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("image")
    @Expose
    private String image;

    public String getDesc() {
        return desc;
    }

    public String getHeadline() {
        return headline;
    }

    public String getImage() {
        return image;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUrl() {
        return url;
    }

}
