package com.elberio.appeight.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.elberio.appeight.R;

/**
 * Works the same way as FirstEverAdListener but targets NewsActivity. Both onAdClosed() and a failed load
 * open it with the same transition.
 */
class NewsAdListener extends AdListener {
    final FirstEver activity;



    NewsAdListener(FirstEver activity) {
        this.activity = activity;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLoaded() {
        this.activity.admobInterstitial.show();
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(this.activity, NewsActivity.class);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.open_next, R.anim.close_main);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Intent intent = new Intent(this.activity, NewsActivity.class);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.open_next, R.anim.close_main);
    }
}
