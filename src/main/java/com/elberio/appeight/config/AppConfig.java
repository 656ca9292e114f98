/*
 * Stores app settings such as names, URLs, ad identifiers and numeric limits in private fields
 * reached only through setters and getters. There is no constructor logic, default value or
 * validation, so every field starts as null and keeps whatever a setter last stored.
 */
package com.elberio.appeight.config;

public class AppConfig {

    private Integer admobUnitId;

    private String appName;

    private String apiBaseUrl;

    private String interstitialId;

    private Integer versionCode;

    private Integer bannerId;

    private Integer pageLimit;

    private String interstitialType;

    private Integer adDelay;

    private Integer maxRetries;

    private String dataUrl;

    private String logoUrl;

    private Integer timeout;

    private String adProvider;

    private String privacyUrl;

    /**
     * Setters store the value as given, with no range or null check, so a later call simply
     * overwrites it.
     */
    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    /**
     * Numeric settings are boxed Integer, so a getter returns null for a value never set, and
     * unboxing that null to int throws NullPointerException.
     */
    public Integer getBannerId() {
        return bannerId;
    }

    public Integer getPageLimit() {
        return pageLimit;
    }

    public Integer getAdmobUnitId() {
        return admobUnitId;
    }

    public void setAdmobUnitId(Integer admobUnitId) {
        this.admobUnitId = admobUnitId;
    }

    public void setApiBaseUrl(String apiBaseUrl) {
        this.apiBaseUrl = apiBaseUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    /**
     * Returns null until setAdProvider has been called.
     */
    public String getAdProvider() {
        return adProvider;
    }

    public void setInterstitialId(String interstitialId) {
        this.interstitialId = interstitialId;
    }

    public void setPageLimit(Integer pageLimit) {
        this.pageLimit = pageLimit;
    }

    public void setAdDelay(Integer adDelay) {
        this.adDelay = adDelay;
    }

    public void setMaxRetries(Integer maxRetries) {
        this.maxRetries = maxRetries;
    }

    public String getAppName() {
        return appName;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    public void setAdProvider(String adProvider) {
        this.adProvider = adProvider;
    }

    public void setBannerId(Integer bannerId) {
        this.bannerId = bannerId;
    }

    public void setInterstitialType(String interstitialType) {
        this.interstitialType = interstitialType;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

}
