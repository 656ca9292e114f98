/*
 * Runs GallaryDetailsAct.loadData when run; onRefresh posts it with a delay.
 */
package com.elberio.appeight.gallaryAct;

class DetailsLoadRunnable implements Runnable {
    private final GallaryDetailsAct activity;

    DetailsLoadRunnable(GallaryDetailsAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadData();
    }
}
