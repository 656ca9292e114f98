package com.elberio.appeight.gallaryAct;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Only onAdLoaded acts. Errors are ignored, so a failed load shows nothing and the screen carries
 * on.
 */
class DetailsInterstitialListener implements InterstitialAdListener {
    private final GallaryDetailsAct activity;

    DetailsInterstitialListener(GallaryDetailsAct activity) {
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
     * loadAds assigns interstitialAd before it attaches this listener, so the field is set by the
     * time the ad loads.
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
