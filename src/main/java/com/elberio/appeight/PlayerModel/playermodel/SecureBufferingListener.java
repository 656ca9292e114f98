/*
 * Shows the load task's dataDialog when buffering starts and dismisses it when buffering
 * completes, reusing the loading dialog for stalls during playback.
 */
package com.elberio.appeight.PlayerModel.playermodel;

import com.novoda.noplayer.NoPlayer;

class SecureBufferingListener implements NoPlayer.BufferStateListener {
    final NoPlayerActivitySecure.SecureLoadTask loadTask;

    SecureBufferingListener(NoPlayerActivitySecure.SecureLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void onBufferCompleted() {
        loadTask.dataDialog.dismiss();
    }

    @Override
    public void onBufferStarted() {
        loadTask.dataDialog.show();
    }
}
