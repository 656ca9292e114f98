/*
 * After the player is prepared, calls play() on the task's activity player, then dismisses the
 * task's progress dialog; playerState goes unread.
 */
package com.elberio.appeight.PlayerModel;

class NoPlayerPreparedListener implements com.novoda.noplayer.NoPlayer.PreparedListener {
    final NoPlayerActivity.LoadVideoTask parent;
    NoPlayerPreparedListener(NoPlayerActivity.LoadVideoTask parent) {
        this.parent = parent;
    }
    @Override
    public void onPrepared(com.novoda.noplayer.PlayerState playerState) {
        parent.activity.player.play();
        parent.progressDialog.dismiss();
    }
}
