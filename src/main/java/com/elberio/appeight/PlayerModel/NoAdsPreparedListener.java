/*
 * When the player reports prepared, starts playback via the task's activity, then dismisses the
 * task's progress dialog; the player state is not read.
 */
package com.elberio.appeight.PlayerModel;

class NoAdsPreparedListener implements com.novoda.noplayer.NoPlayer.PreparedListener {
    final NoPlayerActivityNoAds.LoadVideoTask parent;
    NoAdsPreparedListener(NoPlayerActivityNoAds.LoadVideoTask parent) {
        this.parent = parent;
    }
    @Override
    public void onPrepared(com.novoda.noplayer.PlayerState playerState) {
        parent.activity.player.play();
        parent.progressDialog.dismiss();
    }
}
