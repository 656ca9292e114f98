/*
 * Applies a true or false value to the activity's swipe layout when run. The value is fixed when
 * the task is built, not read from the activity at run time.
 */
package com.elberio.appeight.activity;

class DetailsRefreshTask implements Runnable {
    final DetailsSecore activity;
    final boolean refreshing;



    DetailsRefreshTask(DetailsSecore activity, boolean refreshing) {
        this.activity = activity;
        this.refreshing = refreshing;
    }

    @Override
    public void run() {
        this.activity.refreshLayout.setRefreshing(this.refreshing);
    }
}
