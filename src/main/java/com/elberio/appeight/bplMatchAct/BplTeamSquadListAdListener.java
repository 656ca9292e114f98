/*
 * Shows the activity's interstitial as soon as it finishes loading. All other ad callbacks are
 * empty, so display, dismissal, errors, clicks and impressions do not affect the squad screen.
 */
package com.elberio.appeight.bplMatchAct;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class BplTeamSquadListAdListener implements InterstitialAdListener {
    final BplTeamSquadListDetailsAct activity;

    BplTeamSquadListAdListener(BplTeamSquadListDetailsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The activity must assign interstitialAd before starting the load that leads to this
        // call.
        activity.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
