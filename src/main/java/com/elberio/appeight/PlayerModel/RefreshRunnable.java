/*
 * Runnable that calls the activity's loadVideos() when run, so a reload can be posted for later.
 */
package com.elberio.appeight.PlayerModel;

class RefreshRunnable implements Runnable {

    final VideoActList activity;

    RefreshRunnable(VideoActList activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadVideos();
    }
}
