package com.elberio.appeight.storydetail;

import d.e.d.a.a_2;
import d.e.d.a.c_2;

import java.util.List;

/**
 * Story detail read from JSON. Field names follow the quoted keys, except rLinks, whose key is
 * "RLinks" with a capital R.
 */
public class Story {

    @c_2("hline")
    @a_2
    private String hline;

    @c_2("story")
    @a_2
    private List<String> story = null;

    @c_2("header")
    @a_2
    private Header header;

    @c_2("img")
    @a_2
    private java.util.List<Object> img = null;

    @c_2("largeImg")
    @a_2
    private java.util.List<Object> largeImg = null;
    @c_2("RLinks")
    @a_2
    private java.util.List<Object> rLinks = null;


    public Header getHeader() {
        return header;
    }


    public String getHline() {
        return hline;
    }


    /**
     * story starts as null, so this returns null until a list is assigned.
     */
    public List<String> getStory() {
        return story;
    }

}
