/*
 * Receives the Facebook interstitial events for a YoutubePlay screen and keeps a reference to it;
 * since no callback has a body, loading, display, dismissal, clicks, impressions and errors all
 * pass with no effect on the activity.
 */
package com.elberio.appeight.PlayerModel.youtube;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Every callback is empty: YoutubePlay shows the Facebook interstitial only from onBackPressed.
 */
class YoutubeInterstitialListener implements InterstitialAdListener {
    final YoutubePlay activity;

    YoutubeInterstitialListener(YoutubePlay activity) {this.activity = activity; }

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
