/*
 * A Runnable that first sets the spinner to the activity's current refreshing flag and then starts
 * loadMatches. The match callback clears the flag when the reply arrives.
 */
package com.elberio.appeight.bplMatchAct;

class BplTeamMatchDetailsRefresher implements Runnable{
    final BplTeamMatchDetailsAct activity;

    BplTeamMatchDetailsRefresher(BplTeamMatchDetailsAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshLayout.setRefreshing(activity.refreshing);
        activity.loadMatches();
    }
}
