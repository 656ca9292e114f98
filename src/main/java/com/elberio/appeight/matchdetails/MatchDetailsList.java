package com.elberio.appeight.matchdetails;

import com.elberio.appeight.feed.GalleryItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gallery index read from JSON: the list of galleries, each one a feed gallery entry.
 */
public class MatchDetailsList {

    @SerializedName("matchDetails")
    @Expose
    private List<GalleryItem> matchDetails = null;

    public List<GalleryItem> getMatchDetails() {
        return matchDetails;
    }
}
