package com.elberio.appeight.activity;

import android.content.Intent;

import com.elberio.appeight.R;

/**
 * onAdClosed() and onAdFailedToLoad() open the ranking screen with the same open_next/close_main transition, so the
 * user moves on whichever one fires.
 */
class RankingAdListener2 extends com.google.android.gms.ads.AdListener {

    final FirstEver activity;

    RankingAdListener2(FirstEver activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {

        Intent nextActivity = new Intent(activity, RankingActMain.class);

        activity.startActivity(nextActivity);

        activity.overridePendingTransition(R.anim.open_next, R.anim.close_main);

        return;

    }

    /**
     * errorCode is not read; the result is the same as onAdClosed().
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {

        Intent nextActivity = new Intent(activity, RankingActMain.class);

        activity.startActivity(nextActivity);

        activity.overridePendingTransition(R.anim.open_next, R.anim.close_main);

        return;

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
