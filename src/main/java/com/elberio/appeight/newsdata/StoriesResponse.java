package com.elberio.appeight.newsdata;

import d.e.d.a.a_2;
import d.e.d.a.c_2;

import java.util.List;

/**
 * Wrapper whose "stories" key holds the article list. getStories returns null until the list is
 * set.
 */
public class StoriesResponse {
    @a_2
    @c_2("stories")
    private List<Article> stories = null;

    public List<Article> getStories() {
        return stories;
    }
}
