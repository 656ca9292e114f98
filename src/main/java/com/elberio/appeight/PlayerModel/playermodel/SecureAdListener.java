package com.elberio.appeight.PlayerModel.playermodel;

import com.google.android.gms.ads.AdListener;

/**
 * These callbacks are the only place a SecureLoadTask starts. Every branch that does not call
 * interstitialAd.c() begins a new load, and e() does nothing.
 */
class SecureAdListener extends AdListener {
    final NoPlayerActivitySecure activity;

    SecureAdListener(NoPlayerActivitySecure activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
        activity.new SecureLoadTask().execute(NoPlayerActivitySecure.getFinalUrl());
    }

    @Override
    public void d() {
        if (activity.interstitialAd.b()) {
            activity.interstitialAd.c();
        } else {
            activity.new SecureLoadTask().execute(NoPlayerActivitySecure.getFinalUrl());
        }
    }

    @Override
    public void a() {
        activity.new SecureLoadTask().execute(NoPlayerActivitySecure.getFinalUrl());
    }

    @Override
    public void e() {
    }
}
