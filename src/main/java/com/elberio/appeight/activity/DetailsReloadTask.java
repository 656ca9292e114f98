/*
 * Calls the activity's fetchData when run and does not touch the spinner state.
 */
package com.elberio.appeight.activity;

class DetailsReloadTask implements Runnable {
    final DetailsSecore activity;



    DetailsReloadTask(DetailsSecore activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.fetchData();
    }
}
