package com.elberio.appeight.newsdata;

/**
 * Image of an Article, read from its "ximg" key. StoryAdapter shows its URL.
 */
public class Image {

    public String getUrl() {
        throw null;
    }

}
