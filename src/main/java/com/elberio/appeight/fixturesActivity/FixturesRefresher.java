/*
 * Posted from FixturesActivityFirst.onCreate; matches the spinner to refreshing, false at that
 * point, then loads the schedule.
 */
package com.elberio.appeight.fixturesActivity;

class FixturesRefresher implements Runnable {
    final FixturesActivityFirst activity;

    FixturesRefresher(FixturesActivityFirst activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshLayout.setRefreshing(activity.refreshing);
        activity.loadFixtures();
    }
}
