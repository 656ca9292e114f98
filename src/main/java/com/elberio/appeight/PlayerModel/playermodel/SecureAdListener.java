package com.elberio.appeight.PlayerModel.playermodel;

import com.google.android.gms.ads.AdListener;

/**
 * These callbacks start the first SecureLoadTask; onRestart starts it again on return. Every branch
 * that does not call interstitialAd.show() begins a new load, and onAdClicked() does nothing.
 */
class SecureAdListener extends AdListener {
    final NoPlayerActivitySecure activity;

    SecureAdListener(NoPlayerActivitySecure activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.new SecureLoadTask().execute(NoPlayerActivitySecure.getFinalUrl());
    }

    @Override
    public void onAdLoaded() {
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.new SecureLoadTask().execute(NoPlayerActivitySecure.getFinalUrl());
        }
    }

    @Override
    public void onAdClosed() {
        activity.new SecureLoadTask().execute(NoPlayerActivitySecure.getFinalUrl());
    }

    @Override
    public void onAdClicked() {
    }
}
