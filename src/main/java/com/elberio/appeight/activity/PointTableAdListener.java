package com.elberio.appeight.activity;

import android.content.Intent;

import com.elberio.appeight.PointTable.PointTableAct;
import com.elberio.appeight.R;

/**
 * onAdClosed() and onAdFailedToLoad() open the point table with the open_next/close_main transition, so the screen
 * change does not depend on which one fires.
 */
class PointTableAdListener extends com.google.android.gms.ads.AdListener {

    final FirstEver activity;

    PointTableAdListener(FirstEver activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {

        Intent nextActivity = new Intent(activity, PointTableAct.class);

        activity.startActivity(nextActivity);

        activity.overridePendingTransition(R.anim.open_next, R.anim.close_main);

        return;

    }

    /**
     * errorCode is not read; the behaviour is the same as onAdClosed().
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {

        Intent nextActivity = new Intent(activity, PointTableAct.class);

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
