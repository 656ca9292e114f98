package com.elberio.appeight.PlayerModel;

/**
 * One entry of the video feed; each field's annotation names its JSON key.
 */
public class VideoItem {

    @d.e.d.a.c_2("id")
    @d.e.d.a.a_2
    private String id;

    @d.e.d.a.c_2("category_name")
    @d.e.d.a.a_2
    private String categoryName;

    /**
     * Read only for the "youtube" type, as both the id and the url extras.
     */
    @d.e.d.a.c_2("video_id")
    @d.e.d.a.a_2
    private String videoId;

    @d.e.d.a.c_2("video_title")
    @d.e.d.a.a_2
    private String title;

    @d.e.d.a.c_2("video_url")
    @d.e.d.a.a_2
    private String url;

    @d.e.d.a.c_2("video_description")
    @d.e.d.a.a_2
    private String description;

    /**
     * "youtube" or "server" in IntentRouter; any other value opens nothing.
     */
    @d.e.d.a.c_2("video_type")
    @d.e.d.a.a_2
    private String type;
    /**
     * Despite the name, this holds codes such as "tube", "rate" or "noads" that choose the player
     * and thumbnail.
     */
    @d.e.d.a.c_2("video_duration")
    @d.e.d.a.a_2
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
