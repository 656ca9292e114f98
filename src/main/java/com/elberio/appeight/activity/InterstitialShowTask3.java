package com.elberio.appeight.activity;

/**
 * Shows the loaded interstitial if it is still valid
 */

class InterstitialShowTask3 implements Runnable {

    /**
     * Runs after the delay, when the ad may have been cleared or invalidated, so both conditions
     * are checked again before show().
     */
    final InterstitialLoadListener listener;

    InterstitialShowTask3(InterstitialLoadListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run() {

        // The null check comes first, so a field cleared during the delay is skipped instead of
        // throwing.
        if (listener.activity.facebookInterstitial != null && listener.activity.facebookInterstitial.isAdLoaded()) {

            if (listener.activity.facebookInterstitial.isAdInvalidated()) {

                // Expired ad is not shown

                return;

            } else {

                listener.activity.facebookInterstitial.show();
            }
        }
    }
}
