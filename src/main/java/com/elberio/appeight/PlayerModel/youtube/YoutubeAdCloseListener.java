/*
 * Reloads the YouTube player's AdMob interstitial each time the shown ad is closed.
 */
package com.elberio.appeight.PlayerModel.youtube;

class YoutubeAdCloseListener extends com.google.android.gms.ads.AdListener
{
	final YoutubePlay activity;

	YoutubeAdCloseListener(YoutubePlay act) {
		activity = act;
	}

	@Override
	public void onAdClosed() {
		activity.loadAdmobInterstitial();
	}
}
