/*
 * Posted from onCreate; it syncs the indicator with the refreshing flag, then calls loadData.
 */
package com.elberio.appeight.gallaryAct;

class DetailsRefreshRunnable implements Runnable {
    private final GallaryDetailsAct activity;

    DetailsRefreshRunnable(GallaryDetailsAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshLayout.setRefreshing(activity.refreshing);
        activity.loadData();
    }
}
