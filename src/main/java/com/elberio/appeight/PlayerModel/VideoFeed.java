package com.elberio.appeight.PlayerModel;

import java.util.List;

public class VideoFeed {
    @d.e.d.a.a_2
    @d.e.d.a.c_2("YourVideosChannel")
    private List<VideoItem> videos;

    /**
     * Returns the field as stored, so it is null if never assigned.
     */
    public List<VideoItem> getVideos() {
        return videos;
    }
}
