/*
 * Gson model for one story in a list reply, read-only through getters.
 */
package com.elberio.appeight.newsdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elberio.appeight.storydetail.Header;

public class Article {
    @Expose
    @SerializedName("hline")
    private String hline;

    /**
     * JSON key "ximg" fills image; any missing key leaves its field null.
     */
    @Expose
    @SerializedName("ximg")
    private Image image;

    @Expose
    @SerializedName("datapath")
    private String datapath;

    @Expose
    @SerializedName("intro")
    private String intro;

    /**
     * Header comes from the storydetail package and carries the date string.
     */
    @Expose
    @SerializedName("header")
    private Header header;

    @Expose
    @SerializedName("story")
    private String story;

    public String getDatapath() {
        return datapath;
    }

    public String getHline() {
        return hline;
    }

    public String getIntro() {
        return intro;
    }

    public Image getImage() {
        return image;
    }

    public Header getHeader() {
        return header;
    }

    public String getStory() {
        return story;
    }
}
