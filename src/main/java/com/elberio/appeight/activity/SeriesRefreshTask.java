/*
 * Applies the activity's refreshing flag to the spinner, then calls loadSeries, so the spinner
 * shows before the request; SeriesCallback clears both the flag and the spinner afterwards.
 */
package com.elberio.appeight.activity;

class SeriesRefreshTask implements Runnable {
    final SeriesActivity activity;



    SeriesRefreshTask(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.refreshLayout.setRefreshing(this.activity.refreshing);
        this.activity.loadSeries();
    }
}
