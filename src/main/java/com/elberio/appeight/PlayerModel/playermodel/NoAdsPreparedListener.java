/*
 * When the player reports the stream prepared, starts playback through the task's activity and
 * dismisses that task's loading dialog; NoAdsLoadTask registers it per load.
 */
package com.elberio.appeight.PlayerModel.playermodel;

import com.novoda.noplayer.NoPlayer;
import com.novoda.noplayer.PlayerState;

class NoAdsPreparedListener implements NoPlayer.PreparedListener {
    final NoPlayerActivityNoAdsSequre.NoAdsLoadTask loadTask;

    NoAdsPreparedListener(NoPlayerActivityNoAdsSequre.NoAdsLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void onPrepared(PlayerState playerState) {
        loadTask.activity.player.play();
        loadTask.dataDialog.dismiss();
    }
}
