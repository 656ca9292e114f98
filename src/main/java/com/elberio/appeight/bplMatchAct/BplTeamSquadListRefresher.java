/*
 * A Runnable that first sets the spinner to the activity's current refreshing flag and then starts
 * loadPlayers. The squad callback clears the flag when the reply arrives.
 */
package com.elberio.appeight.bplMatchAct;

class BplTeamSquadListRefresher implements Runnable{
    final BplTeamSquadListDetailsAct activity;

    BplTeamSquadListRefresher(BplTeamSquadListDetailsAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshLayout.setRefreshing(activity.refreshing);
        activity.loadPlayers();
    }
}
