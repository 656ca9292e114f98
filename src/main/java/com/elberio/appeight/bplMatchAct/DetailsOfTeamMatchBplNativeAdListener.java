/*
 * Binds the activity's native ad to its views once that ad has loaded, and logs each impression
 * under the activity's tag. Media downloads, errors and clicks are ignored.
 */
package com.elberio.appeight.bplMatchAct;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class DetailsOfTeamMatchBplNativeAdListener implements NativeAdListener {
    final DetailsOfTeamMatchBpl activity;

    DetailsOfTeamMatchBplNativeAdListener(DetailsOfTeamMatchBpl activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The load is skipped when the activity holds no native ad, or when the loaded ad is not
        // the one it currently holds, so only the current ad is bound.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            return;
        }
        activity.bindNativeAd(activity.nativeAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d(activity.tag, "Native ad impression logged!");
    }
}
