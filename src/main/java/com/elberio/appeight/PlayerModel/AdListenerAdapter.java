package com.elberio.appeight.PlayerModel;

import com.google.android.gms.ads.AdListener;

class AdListenerAdapter extends AdListener {

    final VideoActList activity;

    AdListenerAdapter(VideoActList activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
        // Only d() acts, calling adMobInterstitial.c(); the other callbacks are left empty.
        activity.adMobInterstitial.c();
    }
}
