package com.elberio.appeight.PlayerModel;

/**
 * Maps the two callbacks onto the task's dialog: onBufferCompleted() dismisses it and onBufferStarted() shows it.
 */
class NoPlayerDialogListener implements com.novoda.noplayer.NoPlayer.BufferStateListener {
    final NoPlayerActivity.LoadVideoTask parent;
    NoPlayerDialogListener(NoPlayerActivity.LoadVideoTask parent) {
        this.parent = parent;
    }
    @Override
    public void onBufferCompleted() {
        parent.progressDialog.dismiss();
    }
    @Override
    public void onBufferStarted() {
        parent.progressDialog.show();
    }
}
