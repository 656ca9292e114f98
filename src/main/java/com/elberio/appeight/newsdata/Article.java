package com.elberio.appeight.newsdata;

import d.e.d.a.a_2;
import d.e.d.a.c_2;

public class Article {
    @a_2
    @c_2("hline")
    private String hline;

    /**
     * The key is "ximg", not "image". StoryAdapter calls getUrl on it, so every article it shows
     * needs one.
     */
    @a_2
    @c_2("ximg")
    private Image image;

    @a_2
    @c_2("datapath")
    private String datapath;

    @a_2
    @c_2("intro")
    private String intro;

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
}
