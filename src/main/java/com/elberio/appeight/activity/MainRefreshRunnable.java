package com.elberio.appeight.activity;

/**
 * Updates the refresh indicator of {@link MainActivity} and loads the matches.
 */
class MainRefreshRunnable implements Runnable {
    final MainActivity activity;

    MainRefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pullToRefresh.setRefreshing(activity.refreshing);
        activity.loadMatches();
    }
}
