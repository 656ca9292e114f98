/*
 * Connects an AdMob interstitial's load events to a VideoActList, so that the activity's
 * adMobInterstitial is shown as soon as an ad finishes loading.
 */
package com.elberio.appeight.PlayerModel;

import com.google.android.gms.ads.AdListener;

class AdListenerAdapter extends AdListener {

    final VideoActList activity;

    AdListenerAdapter(VideoActList activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLoaded() {
        // Only onAdLoaded() acts, calling adMobInterstitial.show(); the other callbacks are left empty.
        activity.adMobInterstitial.show();
    }
}
