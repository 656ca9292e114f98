package com.elberio.appeight.activity;

/**
 * Only d() does anything. The other callbacks are empty, so this listener never causes navigation.
 */
class FirstEverAdListener2 extends com.google.android.gms.ads.b_2 {

    final FirstEver activity;

    FirstEverAdListener2(FirstEver activity)
    {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {

        activity.admobInterstitial.c();

        return;

    }

}
