package com.elberio.appeight.activity;

import android.content.Intent;

import com.elberio.appeight.R;
import com.elberio.appeight.seriesStateAdapter.SeriesListActivity;

/**
 * onAdClosed() and onAdFailedToLoad() open the series list with the open_next/close_main transition, so the screen
 * change happens whichever one fires.
 */
class SeriesAdListener extends com.google.android.gms.ads.AdListener {

    final FirstEver activity;

    SeriesAdListener(FirstEver activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {

        Intent nextActivity = new Intent(activity, SeriesListActivity.class);

        activity.startActivity(nextActivity);

        activity.overridePendingTransition(R.anim.open_next, R.anim.close_main);

        return;

    }

    /**
     * errorCode is ignored; navigation is the same as in onAdClosed().
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {

        Intent nextActivity = new Intent(activity, SeriesListActivity.class);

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
