/*
 * Shows the activity's interstitial ad when the listener's onAdLoaded runs it after 3000 ms,
 * skipping an absent, unloaded or invalidated ad.
 */
package com.elberio.appeight.fixturesActivity;

class AdShowTask implements Runnable
{
    final FixturesInterstitialAdListener listener;

    AdShowTask(FixturesInterstitialAdListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        if (listener.activity.interstitialAd == null || !listener.activity.interstitialAd.isAdLoaded()) {
            return;
        }
        if (listener.activity.interstitialAd.isAdInvalidated()) {
            return;
        }
        listener.activity.interstitialAd.show();
    }

}
