/*
 * Watches a Facebook interstitial for a VideoActList and acts only on a load, scheduling an
 * AdShowRunnable to show the ad two seconds later.
 */
package com.elberio.appeight.PlayerModel;

import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialListener implements InterstitialAdListener {

    final VideoActList activity;

    InterstitialListener(VideoActList activity) {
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
        // new Handler() binds to this thread's Looper; the runnable rechecks the ad because it may
        // be invalidated during the delay.
        new Handler().postDelayed(new AdShowRunnable(this), 2000);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
