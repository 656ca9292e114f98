/*
 * Sets the activity's swipe-refresh spinner to the state captured at construction, so that change
 * can be posted and run later.
 */
package com.elberio.appeight.PlayerModel;

class RefreshStateRunnable implements Runnable {

    final VideoActList activity;
    final boolean refreshing;

    RefreshStateRunnable(VideoActList activity, boolean refreshing) {
        this.activity = activity;
        this.refreshing = refreshing;
    }

    @Override
    public void run() {
        activity.swipeRefresh.setRefreshing(refreshing);
    }
}
