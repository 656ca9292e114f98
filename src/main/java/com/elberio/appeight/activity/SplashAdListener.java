/*
 * AdMob listener for SplashScreen that shows the activity's interstitialAd as soon as it loads.
 * The next screen is opened only after the ad closes or its load fails. Unlike the FirstEver
 * listeners, it sets no transition animation.
 */
package com.elberio.appeight.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Both onAdClosed() and a failed load start FirstEver, here without a custom transition.
 */
class SplashAdListener extends AdListener {
    final SplashScreen activity;



    SplashAdListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        this.activity.interstitialAd.show();
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(this.activity, FirstEver.class);
        this.activity.startActivity(intent);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Intent intent = new Intent(this.activity, FirstEver.class);
        this.activity.startActivity(intent);
    }
}
