/*
 * Run one second after a pull; it only reloads, since onRefresh already set refreshing to true.
 */
package com.elberio.appeight.fixturesActivity;

class FixturesDetailsReloader implements Runnable {
    final FIxturesDetailsAcitvityFIrst activity;

    FixturesDetailsReloader(FIxturesDetailsAcitvityFIrst activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadFixtures();
    }
}
