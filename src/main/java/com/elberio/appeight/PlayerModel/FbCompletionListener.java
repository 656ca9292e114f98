package com.elberio.appeight.PlayerModel;

/**
 * Reaches the player and the progress dialog through the owning LoadVideoTask.
 */
class FbCompletionListener implements com.novoda.noplayer.f_2.i {
    final NoPlayerActivityFB.LoadVideoTask parent;
    FbCompletionListener(NoPlayerActivityFB.LoadVideoTask parent) {
        this.parent = parent;
    }
    @Override
    public void a(com.novoda.noplayer.q noPlayerEvent) {
        parent.activity.player.w();
        parent.progressDialog.dismiss();
    }
}
