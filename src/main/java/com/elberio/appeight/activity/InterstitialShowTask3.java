package com.elberio.appeight.activity;

/**
 * Shows the loaded interstitial if it is still valid
 */

class InterstitialShowTask3 implements Runnable {

    /**
     * Runs after the delay, when the ad may have been cleared or invalidated, so both conditions
     * are checked again before show().
     */
    final InterstitialLoadListener activity;

    InterstitialShowTask3(InterstitialLoadListener activity)
    {
        this.activity = activity;
    }

    @Override
    public void run() {

        // The null check comes first, so a field cleared during the delay is skipped instead of
        // throwing.
        if (activity.activity.facebookInterstitial != null && activity.activity.facebookInterstitial.isAdLoaded()) {

            if (activity.activity.facebookInterstitial.isAdInvalidated()) {

                // Expired ad is not shown

                return;

            } else {

                activity.activity.facebookInterstitial.show();
            }
        }
    }
}
