/*
 * AdMob listener used on FirstEver that leads to the gallery list. It shows the interstitial the
 * moment it loads, and opens the next screen only after the ad closes or fails to load. Opening
 * the ad does nothing.
 */
package com.elberio.appeight.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.elberio.appeight.R;
import com.elberio.appeight.gallaryAct.GallaryListAct;

/**
 * Opens GallaryListAct from either onAdClosed() or a failed load, using the open_next/close_main transition
 * like the other FirstEver listeners.
 */
class GallaryAdListener extends AdListener {
    final FirstEver activity;



    GallaryAdListener(FirstEver activity) {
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
        Intent intent = new Intent(this.activity, GallaryListAct.class);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.open_next, R.anim.close_main);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // A failed load takes the same path as a closed ad; the error code is ignored.
        Intent intent = new Intent(this.activity, GallaryListAct.class);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.open_next, R.anim.close_main);
    }
}
