package com.elberio.appeight.fixturesActivity;

import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Ad callbacks for the fixtures screen. Only onAdLoaded acts; the others do nothing.
 */
class FixturesInterstitialAdListener implements InterstitialAdListener
{
    final FixturesActivityFirst activity;

    FixturesInterstitialAdListener(FixturesActivityFirst activity)
    {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {
        // Interstitial ad displayed callback
    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        // Interstitial dismissed callback
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        // Ad error callback

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        new Handler().postDelayed(new AdShowTask(this), 3000);
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
        // Ad impression logged callback
    }

    @Override
    public void onAdClicked(Ad ad)
    {
        // Ad clicked callback
    }

}
