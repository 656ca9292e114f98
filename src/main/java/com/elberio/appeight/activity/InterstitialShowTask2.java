/*
 * Runs after RankingAdListener's delay and shows the ranking screen's interstitial only if it
 * still exists, is loaded and has not been invalidated when the task runs. Otherwise it returns
 * without doing anything.
 */
package com.elberio.appeight.activity;

class InterstitialShowTask2 implements Runnable {
    final RankingAdListener listener;



    InterstitialShowTask2(RankingAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (this.listener.activity.interstitialAd == null || !this.listener.activity.interstitialAd.isAdLoaded() || this.listener.activity.interstitialAd.isAdInvalidated()) {
            return;
        }
        this.listener.activity.interstitialAd.show();
    }
}
