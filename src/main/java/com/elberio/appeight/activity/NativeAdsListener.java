/*
 * Native ad listener for NativeAdsActivity. When an ad finishes loading, it passes the activity's
 * current ad to inflateAd. It also logs impressions under the activity's tag; the other callbacks
 * do nothing.
 */
package com.elberio.appeight.activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class NativeAdsListener implements NativeAdListener {
    final NativeAdsActivity nativeAdsActivity;

    NativeAdsListener(NativeAdsActivity nativeAdsActivity) {
        this.nativeAdsActivity = nativeAdsActivity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
       
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check drops load callbacks for any ad other than the one the activity holds
        // now.
        if (nativeAdsActivity.nativeAd == null || nativeAdsActivity.nativeAd != ad) {
            return;
        }
        nativeAdsActivity.inflateAd(nativeAdsActivity.nativeAd);
    }

    @Override
    public void onAdClicked(Ad ad) {
       

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(nativeAdsActivity.tag, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
       
    }
}
