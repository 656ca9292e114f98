/*
 * Native ad listener for DetailsSecore. When an ad loads, it hands it to the activity's
 * populateNativeAd, and it logs impressions under the activity's log tag. Errors, clicks and media
 * downloads are ignored.
 */
package com.elberio.appeight.activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class DetailsNativeAdListener implements NativeAdListener {
    final DetailsSecore activity;



    DetailsNativeAdListener(DetailsSecore activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The reference check skips a loaded ad that is not the one the activity currently holds,
        // and does nothing while nativeAd is null.
        if (this.activity.nativeAd != null && this.activity.nativeAd == ad) {
            this.activity.populateNativeAd(this.activity.nativeAd);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(this.activity.logTag, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
