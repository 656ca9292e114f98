/*
 * Runnable that calls FixturesAct.loadFixtures; onRefresh posts it with a one-second delay.
 */
package com.elberio.appeight.activity;

class FixturesLoadRunnable implements Runnable {
    final FixturesAct activity;

    FixturesLoadRunnable(FixturesAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadFixtures();
    }

}
