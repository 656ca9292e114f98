/*
 * Plain data holder with a setter for each of its fifteen fields and six getters, some of them
 * named differently from the field they return. Every field stays null until it is set.
 */
package com.elberio.appeight.model;

/**
 * One row of "playerCurrentRanks", filled by PlayerRankFragment and shown by PlayerRankAdapter.
 */
public class PlayerRank {

    /**
     * The boxed Integer fields start as null, so a caller that unboxes a getter's result must
     * check for null first.
     */
    private Integer id;
    private String name;
    /**
     * country is a String, and countryId holds the Integer id separately.
     */
    private String country;
    private Integer currentRank;
    private Integer currentRating;
    /**
     * avg is kept as a String, unlike the Integer rank and rating.
     */
    private String avg;
    private String shortName;
    private Integer countryId;
    private String currentRankOn;
    private Integer highestRank;
    private Integer highestRating;
    private String highestRatingAgainst;
    private String highestRatingOn;
    private Integer matchTypeId;
    private String trend;

    /**
     * Returns currentRank, the value passed to setCurrentRank.
     */
    public Integer getRank() {
        return currentRank;
    }

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Returns currentRating, the value passed to setCurrentRating.
     */
    public Integer getPoints() {
        return currentRating;
    }

    /**
     * Returns the id given to setId.
     */
    public Integer getFaceImageId() {
        return id;
    }

    /**
     * Returns matchTypeId, the value passed to setMatchTypeId, not a count computed here.
     */
    public Integer getMatches() {
        return matchTypeId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurrentRank(Integer currentRank) {
        this.currentRank = currentRank;
    }

    public void setCurrentRating(Integer currentRating) {
        this.currentRating = currentRating;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public void setCurrentRankOn(String currentRankOn) {
        this.currentRankOn = currentRankOn;
    }

    public void setHighestRank(Integer highestRank) {
        this.highestRank = highestRank;
    }

    public void setHighestRating(Integer highestRating) {
        this.highestRating = highestRating;
    }

    public void setHighestRatingAgainst(String highestRatingAgainst) {
        this.highestRatingAgainst = highestRatingAgainst;
    }

    public void setHighestRatingOn(String highestRatingOn) {
        this.highestRatingOn = highestRatingOn;
    }

    public void setMatchTypeId(Integer matchTypeId) {
        this.matchTypeId = matchTypeId;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }
}
