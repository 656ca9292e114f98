package com.elberio.appeight.gallaryAct;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Only onAdLoaded acts. Errors are ignored, so a failed load shows nothing and the list stays
 * usable.
 */
class ListInterstitialListener implements InterstitialAdListener {
    private final GallaryListAct activity;

    ListInterstitialListener(GallaryListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }

    /**
     * loadAds assigns interstitialAd before attaching this listener, so the field is set when this
     * runs.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        activity.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}
