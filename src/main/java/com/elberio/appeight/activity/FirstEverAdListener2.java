package com.elberio.appeight.activity;

/**
 * Only onAdLoaded() does anything. The other callbacks are empty, so this listener never causes navigation.
 */
class FirstEverAdListener2 extends com.google.android.gms.ads.AdListener {

    final FirstEver activity;

    FirstEverAdListener2(FirstEver activity)
    {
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

        activity.admobInterstitial.show();

        return;

    }

}
