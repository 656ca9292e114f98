/*
 * Applies FixturesAct's refreshing flag to its swipe layout, then calls loadFixtures on it.
 */
package com.elberio.appeight.activity;

class FixturesRefresher implements Runnable {
    final FixturesAct fixturesAct;

    FixturesRefresher(FixturesAct fixturesAct) {
        this.fixturesAct = fixturesAct;
    }

    @Override
    public void run() {
        fixturesAct.refreshLayout.setRefreshing(fixturesAct.refreshing);
        fixturesAct.loadFixtures();
    }
}
