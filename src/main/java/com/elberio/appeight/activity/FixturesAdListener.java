package com.elberio.appeight.activity;

import android.content.Intent;

import com.elberio.appeight.R;
import com.elberio.appeight.fixturesActivity.FixturesActivityFirst;

/**
 * onAdClosed() and onAdFailedToLoad() open the fixtures screen with the same open_next/close_main transition, so
 * navigation happens whichever of them fires.
 */
class FixturesAdListener extends com.google.android.gms.ads.AdListener {

    final FirstEver activity;

    FixturesAdListener(FirstEver activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {

        Intent nextActivity = new Intent(activity, FixturesActivityFirst.class);

        activity.startActivity(nextActivity);

        activity.overridePendingTransition(R.anim.open_next, R.anim.close_main);

        return;

    }

    /**
     * errorCode is ignored; the outcome matches onAdClosed().
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {

        // Opening the fixtures activity..
        Intent nextActivity = new Intent(activity, FixturesActivityFirst.class);

        activity.startActivity(nextActivity);

        activity.overridePendingTransition(R.anim.open_next, R.anim.close_main);

        return;

    }

    @Override
    public void onAdOpened() {

        return;

    }

    @Override
    public void onAdLoaded() {

        activity.admobInterstitial.show();

        return;

    }

}
