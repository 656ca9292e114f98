package com.elberio.appeight.activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Fills the view once the native ad has loaded; only the impression event also writes a log line.
 */
class FirstEverNativeAdListener implements NativeAdListener {

    final FirstEver activity;

    FirstEverNativeAdListener(FirstEver activity)
    {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Native ad is loaded and ready to be displayed
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            return;
        }
        activity.populateNativeAd(activity.nativeAd);

        return;

    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression

        Log.d(activity.tag, "Native ad impression logged!");

        return;

    }

}
