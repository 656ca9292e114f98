/*
 * Gson model for the top-level feed: each field is filled from the JSON array under its annotated
 * key, and screens read the matches, news and gallery entries through the getters.
 */
package com.elberio.appeight.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedResponse {

    /**
     * A key missing from the JSON leaves its list null, so callers must check before iterating.
     */
    @SerializedName("position")
    @Expose
    private List<String> position = null;
    @SerializedName("matches")
    @Expose
    private List<MatchSummary> matches = null;
    @SerializedName("news")
    @Expose
    private List<NewsItem> news = null;
    @SerializedName("gallery")
    @Expose
    private List<GalleryItem> gallery = null;
    @SerializedName("stats")
    @Expose
    private List<Object> stats = null;
    @SerializedName("teams")
    @Expose
    private List<Object> teams = null;
    @SerializedName("webview")
    @Expose
    private List<Object> webview = null;

    public List<GalleryItem> getGallery() {
        return gallery;
    }

    public List<MatchSummary> getMatches() {
        return matches;
    }

    public List<NewsItem> getNews() {
        return news;
    }

}
