/*
 * Ties FirstEver's interstitial ad to opening VideoActList: the ad is shown once it loads, and
 * either closing it or a load failure starts the video list with the same transition. It uses the
 * FirstEver instance's admobInterstitial field.
 */
package com.elberio.appeight.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.elberio.appeight.PlayerModel.VideoActList;
import com.elberio.appeight.R;

/**
 * Opens VideoActList from onAdClosed() and also when the ad fails to load, so the user reaches the list
 * either way.
 */
class FirstEverVideoAdListener extends AdListener {

    final FirstEver activity;

    FirstEverVideoAdListener(FirstEver firstEver) {
        this.activity = firstEver;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, VideoActList.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.open_next, R.anim.close_main);
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLoaded() {
        // Shows the ad immediately on load, so the navigation waits for the user to dismiss it.
        activity.admobInterstitial.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Intent intent = new Intent(activity, VideoActList.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.open_next, R.anim.close_main);
    }
}
