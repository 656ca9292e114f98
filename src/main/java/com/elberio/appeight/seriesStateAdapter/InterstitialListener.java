/*
 * Reacts to interstitial ad events, but only a load does anything: it schedules AdShowRunnable to
 * show the ad three seconds later. Every other callback is empty.
 */
package com.elberio.appeight.seriesStateAdapter;

import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialListener implements InterstitialAdListener {
  final SeriesListActivity activity;

  InterstitialListener(SeriesListActivity seriesListActivity) {
    activity = seriesListActivity;
  }

  @Override
  public void onAdClicked(Ad ad) {
  }

  @Override
  public void onAdLoaded(Ad ad) {
    // The no-argument Handler posts to the calling thread's Looper, and the runnable rechecks the
    // ad because its state may change during the delay.
    new Handler().postDelayed(new AdShowRunnable(this), 3000);
  }

  @Override
  public void onError(Ad ad, AdError adError) {
  }

  @Override
  public void onLoggingImpression(Ad ad) {
  }

  @Override
  public void onInterstitialDisplayed(Ad ad) {
  }

  @Override
  public void onInterstitialDismissed(Ad ad) {
  }
}
