/*
 * Audience Network listener for the details screen's interstitial. It shows the ad as soon as it
 * loads and leaves every other event empty, so a load error simply means no ad.
 */
package com.elberio.appeight.fixturesActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialListener implements InterstitialAdListener {
    final FIxturesDetailsAcitvityFIrst activity;

    InterstitialListener(FIxturesDetailsAcitvityFIrst activity) {
        this.activity=activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Reads the activity's field at call time.
        activity.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
