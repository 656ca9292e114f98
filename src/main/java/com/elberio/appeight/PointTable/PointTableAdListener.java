/*
 * Facebook interstitial listener for PointTableAct that displays the ad the moment it finishes
 * loading. Every other callback is left empty.
 */
package com.elberio.appeight.PointTable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class PointTableAdListener implements InterstitialAdListener {
    private final PointTableAct activity;

    PointTableAdListener(PointTableAct act) {
        activity = act;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Reads the activity's field, which loadAds sets before attaching this listener.
        activity.interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
