/*
 * AdMob listener used on FirstEver. It shows the interstitial as soon as it loads and moves on to
 * the video list once the ad is closed or cannot load. Navigation happens only in those two
 * callbacks; opening the ad does nothing.
 */
package com.elberio.appeight.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.elberio.appeight.PlayerModel.VideoActList;
import com.elberio.appeight.R;

/**
 * Opens VideoActList with the open_next/close_main transition from either onAdClosed() or a failed load, so
 * the navigation happens on both paths.
 */
class FirstEverAdListener extends AdListener {
    final FirstEver activity;



    FirstEverAdListener(FirstEver activity) {
        this.activity = activity;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLoaded() {
        // show() is called on the activity's admobInterstitial field, so it acts on whichever ad
        // that field holds when loading ends.
        this.activity.admobInterstitial.show();
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(this.activity, VideoActList.class);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.open_next, R.anim.close_main);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // A failed load takes the same path as a closed ad; the error code is ignored.
        Intent intent = new Intent(this.activity, VideoActList.class);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.open_next, R.anim.close_main);
    }
}
