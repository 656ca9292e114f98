/*
 * Gson model for a detailed story: headline, header and the story text as a list of strings.
 */
package com.elberio.appeight.storydetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Story {

    @SerializedName("hline")
    @Expose
    private String hline;

    @SerializedName("story")
    @Expose
    private List<String> story = null;

    @SerializedName("header")
    @Expose
    private Header header;

    /**
     * Image, large image and RLinks entries are untyped, so Gson fills them with its generic maps,
     * lists, strings and numbers.
     */
    @SerializedName("img")
    @Expose
    private java.util.List<Object> img = null;

    @SerializedName("largeImg")
    @Expose
    private java.util.List<Object> largeImg = null;
    @SerializedName("RLinks")
    @Expose
    private java.util.List<Object> rLinks = null;


    public Header getHeader() {
        return header;
    }


    public String getHline() {
        return hline;
    }


    public List<String> getStory() {
        return story;
    }

}
