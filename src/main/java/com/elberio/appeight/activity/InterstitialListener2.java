/*
 * Ad listener for the NewsActivity interstitial. Once the ad loads, it waits two seconds and then
 * shows the ad only if the activity's ad still exists, is loaded and has not been invalidated; the
 * other callbacks do nothing.
 */
package com.elberio.appeight.activity;

import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialListener2 implements InterstitialAdListener {
    final NewsActivity newsActivity;

    InterstitialListener2(NewsActivity newsActivity) {
        this.newsActivity = newsActivity;
    }

    public void onInterstitialDisplayed(Ad ad) {

    }

    public void onInterstitialDismissed(Ad ad) {

    }

    public void onError(Ad ad, AdError adError) {

    }

    public void onAdLoaded(Ad ad) {
        // Because of the 2000 ms delay, the checks below test the ad's state at show time, not at
        // load time.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (newsActivity.interstitialAd == null || !newsActivity.interstitialAd.isAdLoaded()) {
                    return;
                }
                if (newsActivity.interstitialAd.isAdInvalidated()) {
                    return;
                }
                newsActivity.interstitialAd.show();
            }
        }, 2000);
    }

    public void onAdClicked(Ad ad) {

    }

    public void onLoggingImpression(Ad ad) {

    }
}
