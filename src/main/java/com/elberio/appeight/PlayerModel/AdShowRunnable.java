/*
 * When run, shows the activity's Facebook interstitial, but only if it exists, reports itself
 * loaded and is not invalidated; otherwise it does nothing.
 */
package com.elberio.appeight.PlayerModel;

class AdShowRunnable implements Runnable {

    final InterstitialListener listener;

    AdShowRunnable(InterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.activity.fbInterstitial != null && listener.activity.fbInterstitial.isAdLoaded()) {
            if (listener.activity.fbInterstitial.isAdInvalidated()) {
                return;
            }
            listener.activity.fbInterstitial.show();
        }
    }
}
