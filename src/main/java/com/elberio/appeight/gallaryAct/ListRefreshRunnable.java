/*
 * Posted from onCreate; it sets the indicator to the refreshing flag, then requests the list
 * through loadData.
 */
package com.elberio.appeight.gallaryAct;

class ListRefreshRunnable implements Runnable {
    private final GallaryListAct activity;

    ListRefreshRunnable(GallaryListAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshLayout.setRefreshing(activity.refreshing);
        activity.loadData();
    }
}
