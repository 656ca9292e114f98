/*
 * Sets NewsDetails' swipeRefresh spinner to the true or false value fixed when the task was built,
 * not to any value read at run time.
 */
package com.elberio.appeight.activity;

class NewsDetailsRefreshTask implements Runnable {
    final NewsDetails activity;
    final boolean refreshing;



    NewsDetailsRefreshTask(NewsDetails activity, boolean refreshing) {
        this.activity = activity;
        this.refreshing = refreshing;
    }

    @Override
    public void run() {
        this.activity.swipeRefresh.setRefreshing(this.refreshing);
    }
}
