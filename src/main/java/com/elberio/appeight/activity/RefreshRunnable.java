/*
 * Runs MainActivity.loadMatches when posted; onRefresh posts it one second after a pull.
 */
package com.elberio.appeight.activity;

class RefreshRunnable implements Runnable {
    final MainActivity activity;

    RefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadMatches();
    }
}
