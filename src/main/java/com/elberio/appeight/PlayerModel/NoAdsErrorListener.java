/*
 * On any NoPlayer playback error, shows a short "Can Not Play Video" toast and finishes
 * NoPlayerActivityNoAds; the error details go unused.
 */
package com.elberio.appeight.PlayerModel;

import android.widget.Toast;

class NoAdsErrorListener implements com.novoda.noplayer.NoPlayer.ErrorListener {
    final NoPlayerActivityNoAds activity;
    NoAdsErrorListener(NoPlayerActivityNoAds activity) { this.activity = activity; }
    @Override
    public void onError(com.novoda.noplayer.NoPlayer.PlayerError error) {
        Toast.makeText(activity, "Can Not Play Video", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
