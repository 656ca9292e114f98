/*
 * Shows the interstitial ad held by the listener's activity when run. It skips the ad when there
 * is none, when it isn't loaded, or when it is invalidated.
 */
package com.elberio.appeight.seriesStateAdapter;

class AdShowRunnable implements Runnable {
  final InterstitialListener listener;

  AdShowRunnable(InterstitialListener interstitialListener) {
    listener = interstitialListener;
  }

  @Override
  public void run() {
    if (listener.activity.interstitialAd == null || !listener.activity.interstitialAd.isAdLoaded()) {
      return;
    }
    if (listener.activity.interstitialAd.isAdInvalidated()) {
    } else {
      listener.activity.interstitialAd.show();
    }
  }
}
