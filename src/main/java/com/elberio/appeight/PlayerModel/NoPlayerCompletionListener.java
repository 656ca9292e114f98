package com.elberio.appeight.PlayerModel;

/**
 * Reaches the player and the progress dialog through the owning LoadVideoTask.
 */
class NoPlayerCompletionListener implements com.novoda.noplayer.f_2.i {
    final NoPlayerActivity.LoadVideoTask parent;
    NoPlayerCompletionListener(NoPlayerActivity.LoadVideoTask parent) {
        this.parent = parent;
    }
    @Override
    public void a(com.novoda.noplayer.q noPlayerEvent) {
        parent.activity.player.w();
        parent.progressDialog.dismiss();
    }
}
