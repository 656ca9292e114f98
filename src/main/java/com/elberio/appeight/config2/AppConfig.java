/*
 * Gson model of the remote configuration JSON that CricketApi.getLiveConfig returns. Each field is
 * bound to a JSON key through @SerializedName, and the class has only getters, so values come from
 * deserialization alone. Every value is a String, so callers compare or parse text themselves. A
 * key missing from the JSON leaves its field null.
 */
package com.elberio.appeight.config2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppConfig {

    @SerializedName("player_type")
    @Expose
    private String playerType;
    @SerializedName("option_visibility")
    @Expose
    private String optionVisibility;
    @SerializedName("series_visibility")
    @Expose
    private String seriesVisibility;

    @SerializedName("details_content")
    @Expose
    private String detailsContent;

    @SerializedName("banner_ads")
    @Expose
    private String bannerAds;
    @SerializedName("inter_ads")
    @Expose
    private String interAds;
    @SerializedName("gbanner_id")
    @Expose
    private String gbannerId;
    @SerializedName("ginters_id")
    @Expose
    private String ginterId;

    @SerializedName("gnative_id")
    @Expose
    private String gnativeId;


    @SerializedName("fbbanner_id")
    @Expose
    private String fbbannerId;

    @SerializedName("fbinters_id")
    @Expose
    private String fbinterId;

    @SerializedName("root_one")
    @Expose
    private String rootOne;

    @SerializedName("root_two")
    @Expose
    private String rootTwo;

    @SerializedName("root_three")
    @Expose
    private String rootThree;

    @SerializedName("root_four")
    @Expose
    private String rootFour;

    /**
     * Gson reads the key exactly as written in the annotation, which differs from the field name.
     * Renaming the field keeps behavior, but editing the string changes which key is read.
     */
    @SerializedName("roo_tsix")
    @Expose
    private String rootSix;


    /**
     * These keys are likewise matched character for character, so the JSON must use these exact
     * spellings or the getters return null.
     */
    @SerializedName("rrot_one")
    @Expose
    private String rrotOne;
    @SerializedName("rrot_four")
    @Expose
    private String rrotFour;
    @SerializedName("rro_tfive")
    @Expose
    private String rroFive;
    @SerializedName("rro_tsix")
    @Expose
    private String rroSix;

    /**
     * The series id is kept as a String, the same type that the series methods in CricketApi take
     * for their path values.
     */
    @SerializedName("series_id")
    @Expose
    private String seriesId;
    @SerializedName("live_visibility")
    @Expose
    private String liveVisibility;

    public String getPlayerType() {
        return playerType;
    }

    public String getDetailsContent() {
        return detailsContent;
    }

    public String getBannerAds() {
        return bannerAds;
    }

    public String getInterAds() {
        return interAds;
    }

    public String getGbannerId() {
        return gbannerId;
    }

    public String getGinterId() {
        return ginterId;
    }

    public String getGnativeId() {
        return gnativeId;
    }

    public String getFbbannerId() {
        return fbbannerId;
    }

    public String getFbinterId() {
        return fbinterId;
    }

    public String getRootOne() {
        return rootOne;
    }

    public String getRootTwo() {
        return rootTwo;
    }

    public String getRootThree() {
        return rootThree;
    }

    public String getRootFour() {
        return rootFour;
    }

    public String getRootSix() {
        return rootSix;
    }

    public String getRrotOne() {
        return rrotOne;
    }

    public String getRrotFour() {
        return rrotFour;
    }

    public String getRroFive() {
        return rroFive;
    }

    public String getRroSix() {
        return rroSix;
    }

    public String getOptionVisibility() {
        return optionVisibility;
    }

    public String getSeriesVisibility() {
        return seriesVisibility;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getLiveVisibility() {
        return liveVisibility;
    }
}
