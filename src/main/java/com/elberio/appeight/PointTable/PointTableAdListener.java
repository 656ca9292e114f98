package com.elberio.appeight.PointTable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the Facebook interstitial the moment it finishes loading. Errors are ignored, so a failed
 * load simply shows nothing.
 */
class PointTableAdListener implements InterstitialAdListener {
    private final PointTableAct activity;

    PointTableAdListener(PointTableAct act) {
        activity = act;
    }

    @Override
    public void onAdClicked(Ad arg0) {

    }

    @Override
    public void onAdLoaded(Ad arg0) {
        // Reads the activity's field, which holds the ad this listener was attached to.
        activity.interstitialAd.show();
    }

    @Override
    public void onError(Ad arg0, AdError arg1) {

    }

    @Override
    public void onInterstitialDismissed(Ad arg0) {
    }

    @Override
    public void onInterstitialDisplayed(Ad arg0) {
    }

    @Override
    public void onLoggingImpression(Ad arg0) {
    }
}
