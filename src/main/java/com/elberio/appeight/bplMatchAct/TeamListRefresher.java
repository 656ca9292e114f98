/*
 * Runnable posted on the team list's refresh layout that syncs the spinner with refreshing, then
 * requests the teams.
 */
package com.elberio.appeight.bplMatchAct;

class TeamListRefresher implements Runnable {
    final BplTeamListAct activity;

    TeamListRefresher(BplTeamListAct bplTeamListAct) {
        this.activity = bplTeamListAct;
    }

    @Override
    public void run() {
        activity.refreshLayout.setRefreshing(activity.refreshing);
        activity.loadTeams();
    }
}
