/*
 * Links the AdMob interstitial to video loading in NoPlayerActivity. Closing the ad or failing to
 * load it starts a new LoadVideoTask on the static video URL, and a loaded ad is shown first.
 */
package com.elberio.appeight.PlayerModel;

import com.google.android.gms.ads.AdListener;

class NoPlayerAdListener extends AdListener {
    final NoPlayerActivity activity;

    NoPlayerAdListener(NoPlayerActivity activity) {this.activity = activity; }

    @Override
    public void onAdClosed() {
        activity.new  LoadVideoTask().execute(NoPlayerActivity.getVideoUrl());
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {

        activity.new  LoadVideoTask().execute(NoPlayerActivity.getVideoUrl());
    }

    @Override
    public void onAdLoaded() {
        // If isLoaded() is false despite this callback, the video loads directly instead of
        // waiting on an ad.
        if(activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }else {

            activity.new  LoadVideoTask().execute(NoPlayerActivity.getVideoUrl());       }
    }

 @Override
    public void onAdClicked() { }
}
