/*
 * A Runnable that only calls the activity's loadTeams, so a team load can be posted or scheduled
 * as a task.
 */
package com.elberio.appeight.bplMatchAct;

class BplTeamListLoader implements Runnable {
    final BplTeamListAct activity;

    BplTeamListLoader(BplTeamListAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadTeams();
    }
}
