/*
 * Listens to FirstEver's interstitial ad and sends the user to MainActivity once the ad has been
 * shown and closed, or right away when loading fails. It relies on the admobInterstitial field of
 * the FirstEver passed in.
 */
package com.elberio.appeight.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.elberio.appeight.R;

/**
 * Opens MainActivity from onAdClosed() and also when the ad fails to load, so navigation happens either
 * way.
 */
class FirstEverMainAdListener extends AdListener {

    final FirstEver activity;

    FirstEverMainAdListener(FirstEver firstEver) {
        this.activity = firstEver;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.open_next, R.anim.close_main);
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLoaded() {
        // Shows the ad as soon as it loads; the user's close then runs onAdClosed.
        activity.admobInterstitial.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.open_next, R.anim.close_main);
    }
}
