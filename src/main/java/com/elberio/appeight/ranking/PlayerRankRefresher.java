package com.elberio.appeight.ranking;

/**
 * Re-applies the spinner state from the refreshing flag, then loads players.
 */
class PlayerRankRefresher implements Runnable {
    final PlayerRankFragment fragment;
    PlayerRankRefresher(PlayerRankFragment f) { fragment = f; }
    @Override
    public void run() {
        fragment.refreshLayout.setRefreshing(fragment.refreshing);
        fragment.loadPlayers();
    }
}
