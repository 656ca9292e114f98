/*
 * A Runnable that only calls the activity's loadMatches, so a match load can be posted as a task.
 */
package com.elberio.appeight.bplMatchAct;

class BplTeamMatchDetailsLoader implements Runnable {
    final BplTeamMatchDetailsAct activity;

    BplTeamMatchDetailsLoader(BplTeamMatchDetailsAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadMatches();
    }
}
