/*
 * Posted by setRefreshing to apply the stored spinner state to the SwipeRefreshLayout on its
 * message queue.
 */
package com.elberio.appeight.PointTable;

class RefreshRunnable implements Runnable {
    private final PointTableAct activity;

    private final boolean refreshing;

    RefreshRunnable(PointTableAct act, boolean refreshing) {
        activity = act;

        this.refreshing = refreshing;
    }

    @Override
    public void run() {
        activity.swipeRefreshLayout.setRefreshing(refreshing);

    }
}
