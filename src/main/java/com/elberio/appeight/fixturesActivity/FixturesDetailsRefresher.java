/*
 * Posted once from onCreate: sets the spinner to the current refreshing flag, false then, and
 * starts a schedule load.
 */
package com.elberio.appeight.fixturesActivity;

class FixturesDetailsRefresher implements Runnable {
    final FIxturesDetailsAcitvityFIrst activity;

    FixturesDetailsRefresher(FIxturesDetailsAcitvityFIrst  activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshLayout.setRefreshing(activity.refreshing);
        activity.loadFixtures();
    }
}
