package com.elberio.appeight.PlayerModel;

import android.net.Uri;

import com.google.android.gms.ads.AdListener;

/**
 * Sets the video source on both a failed load and onAdClosed(), so playback does not depend on the ad. It
 * reads the static URL, so the latest Playerthree's value is used.
 */
class PlayerAdListener extends AdListener {
    final Playerthree playerthree;

    PlayerAdListener(Playerthree playerthree){ this.playerthree = playerthree; }
    @Override
    public void onAdFailedToLoad(int errorCode) {
        playerthree.videoPlayer.setSource(Uri.parse(Playerthree.videoUrl));
    }

    @Override
    public void onAdLoaded() {
        if(playerthree.interstitialAd.isLoaded()) {
            playerthree.interstitialAd.show();
        }
    }

    @Override
    public void onAdClosed() {
        playerthree.videoPlayer.setSource(Uri.parse(Playerthree.videoUrl));
    }
    @Override
    public void onAdClicked() { }
}
