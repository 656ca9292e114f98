/*
 * Posted runnable that sets MatchFixAct's spinner to its refreshing flag and then starts a
 * fixtures load.
 */
package com.elberio.appeight.activity;

class MatchFixRefreshTask implements Runnable {
    final MatchFixAct matchFix;

    MatchFixRefreshTask(MatchFixAct matchFix) {
        this.matchFix = matchFix;
    }

    public void run() {

        matchFix.refreshLayout.setRefreshing(matchFix.refreshing);

        matchFix.loadFixtures();
    }
}
