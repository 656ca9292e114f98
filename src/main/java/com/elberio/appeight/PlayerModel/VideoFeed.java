/*
 * Gson model of the video list response. getVideos() returns the "YourVideosChannel" array, or
 * null if that field is absent.
 */
package com.elberio.appeight.PlayerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoFeed {
    @Expose
    @SerializedName("YourVideosChannel")
    private List<VideoItem> videos;

    public List<VideoItem> getVideos() {
        return videos;
    }
}
