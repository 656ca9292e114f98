/*
 * Routes an interstitial ad's lifecycle on FirstEver to navigation toward the BPL team list. A
 * loaded ad is shown at once, and the later close or a load failure leads to the same screen. It
 * reads the admobInterstitial and appConfig fields of the FirstEver it holds, so those must be set
 * before ad events arrive.
 */
package com.elberio.appeight.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.elberio.appeight.R;
import com.elberio.appeight.bplMatchAct.BplTeamListAct;

/**
 * Opens BplTeamListAct from onAdClosed() and also when the ad fails to load. Both paths pass the same
 * series_id.
 */
class FirstEverBplAdListener extends AdListener {

    final FirstEver activity;

    FirstEverBplAdListener(FirstEver firstEver) {
        this.activity = firstEver;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, BplTeamListAct.class);
        // The series id is read from appConfig when the event fires, not when the listener is
        // built.
        intent.putExtra("series_id", activity.appConfig.loadInfo().getSeriesId());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.open_next, R.anim.close_main);
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLoaded() {
        // Showing the ad right after it loads is what later triggers onAdClosed, which opens the
        // list.
        activity.admobInterstitial.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Intent intent = new Intent(activity, BplTeamListAct.class);
        intent.putExtra("series_id", activity.appConfig.loadInfo().getSeriesId());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.open_next, R.anim.close_main);
    }
}
