/*
 * Gson model for one entry of the video feed: each field is filled from the JSON key named in its
 * @SerializedName and stays null when that key is absent. Only getters are exposed, so items are
 * read-only after parsing.
 */
package com.elberio.appeight.PlayerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoItem {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("category_name")
    @Expose
    private String categoryName;

    @SerializedName("video_id")
    @Expose
    private String videoId;

    @SerializedName("video_title")
    @Expose
    private String title;

    @SerializedName("video_url")
    @Expose
    private String url;

    @SerializedName("video_description")
    @Expose
    private String description;

    @SerializedName("video_type")
    @Expose
    private String type;
    /**
     * Despite the key name, this value serves as the routing code that IntentRouter and
     * VideoAdapter switch on, such as tube or rate.
     */
    @SerializedName("video_duration")
    @Expose
    private String duration;



    public String getCategoryName() {
        return categoryName;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }


}
