/*
 * Runnable that starts a fixtures load on MatchFixAct without touching the refresh spinner.
 */
package com.elberio.appeight.activity;

class MatchFixReloadTask implements Runnable {
    final MatchFixAct matchFix;

    MatchFixReloadTask(MatchFixAct matchFix) {
        this.matchFix = matchFix;
    }

    public void run() {
        matchFix.loadFixtures();
    }
}
