/*
 * Interstitial listener for RankingActMain. A completed load schedules InterstitialShowTask2
 * instead of showing the ad at once, and every other callback does nothing. The posted task checks
 * the ad again before it shows it.
 */
package com.elberio.appeight.activity;

import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class RankingAdListener implements InterstitialAdListener {
    final RankingActMain activity;



    RankingAdListener(RankingActMain activity) {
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
        // Show the interstitial a few seconds after it has loaded.
        new Handler().postDelayed(new InterstitialShowTask2(this), 4000);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
