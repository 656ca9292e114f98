/*
 * Receives Facebook interstitial ad events for NoPlayerActivityFB. Every callback here has an
 * empty body, so display, dismissal, load, click and impression events change nothing in the
 * activity.
 */
package com.elberio.appeight.PlayerModel;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FbInterstitialListener implements InterstitialAdListener {
    final NoPlayerActivityFB activity;

    FbInterstitialListener(NoPlayerActivityFB activity) {this.activity = activity; }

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

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }


}
