/*
 * A Runnable that only calls the activity's loadPlayers, so a squad load can be posted as a task.
 */
package com.elberio.appeight.bplMatchAct;

class BplTeamSquadListLoader implements Runnable{
    final BplTeamSquadListDetailsAct activity;

    BplTeamSquadListLoader(BplTeamSquadListDetailsAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadPlayers();
    }
}
