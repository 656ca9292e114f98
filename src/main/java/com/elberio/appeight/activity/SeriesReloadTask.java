/*
 * Calls the activity's loadSeries only, leaving the spinner as it is.
 */
package com.elberio.appeight.activity;

class SeriesReloadTask implements Runnable {
    final SeriesActivity activity;



    SeriesReloadTask(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.loadSeries();
    }
}
