package com.elberio.appeight.activity;

import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial ad load listener
 */

class InterstitialLoadListener implements InterstitialAdListener {

    /**
     * Only onAdLoaded acts. Errors and dismissal do nothing, so a failed load leaves the user on
     * the current screen.
     */
    final FirstEver activity;

    InterstitialLoadListener(FirstEver activity)
    {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial displayed callback

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed

        // Show the ad 3 seconds after loading..
        new Handler().postDelayed(new InterstitialShowTask3(this), 3000);

        return;

    }

}
