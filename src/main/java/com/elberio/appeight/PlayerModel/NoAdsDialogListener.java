package com.elberio.appeight.PlayerModel;

/**
 * Maps the two callbacks onto the task's dialog: onBufferCompleted() dismisses it and onBufferStarted() shows it.
 */
class NoAdsDialogListener implements com.novoda.noplayer.NoPlayer.BufferStateListener {
    final NoPlayerActivityNoAds.LoadVideoTask parent;
    NoAdsDialogListener(NoPlayerActivityNoAds.LoadVideoTask parent) {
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
