/*
 * Calls GallaryListAct.loadData when run; onRefresh posts it with a 1000 ms delay.
 */
package com.elberio.appeight.gallaryAct;

class ListLoadRunnable implements Runnable {
    private final GallaryListAct activity;

    ListLoadRunnable(GallaryListAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadData();
    }
}
