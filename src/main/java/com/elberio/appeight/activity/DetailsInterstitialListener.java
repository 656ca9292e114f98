/*
 * Interstitial listener for DetailsSecore whose only action is showing the activity's
 * interstitialAd as soon as it finishes loading. Display, dismissal, errors, clicks and
 * impressions are all ignored, so a load error simply means no ad appears.
 */
package com.elberio.appeight.activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class DetailsInterstitialListener implements InterstitialAdListener {
    final DetailsSecore activity;



    DetailsInterstitialListener(DetailsSecore activity) {
        this.activity = activity;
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
        this.activity.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
