package com.elberio.appeight.ranking;

/**
 * Re-applies the spinner state from the refreshing flag. The first load comes from the category
 * spinner's first selection, so loading here too would fetch every row twice.
 */
class PlayerRankRefresher implements Runnable {
    final PlayerRankFragment fragment;
    PlayerRankRefresher(PlayerRankFragment f) { fragment = f; }
    @Override
    public void run() {
        fragment.refreshLayout.setRefreshing(fragment.refreshing);
    }
}
