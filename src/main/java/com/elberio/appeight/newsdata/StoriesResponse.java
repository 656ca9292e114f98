/*
 * Top-level Gson model: the "stories" array becomes a list of Article, null when the key is
 * missing.
 */
package com.elberio.appeight.newsdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoriesResponse {
    @Expose
    @SerializedName("stories")
    private List<Article> stories = null;

    public List<Article> getStories() {
        return stories;
    }
}
