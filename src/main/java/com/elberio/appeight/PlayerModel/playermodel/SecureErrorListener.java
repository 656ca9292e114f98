/*
 * On any player error, shows a short "Can Not Play Video" toast and finishes the activity, ending
 * playback without a retry.
 */
package com.elberio.appeight.PlayerModel.playermodel;

import android.widget.Toast;

import com.novoda.noplayer.NoPlayer;

class SecureErrorListener implements NoPlayer.ErrorListener {
    final NoPlayerActivitySecure activity;

    SecureErrorListener(NoPlayerActivitySecure activity) {
        this.activity = activity;
    }

    @Override
    public void onError(NoPlayer.PlayerError error) {
        Toast.makeText(activity, "Can Not Play Video", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
