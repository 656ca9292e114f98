/*
 * Calls loadPlayers when run; onRefresh posts it one second after a pull.
 */
package com.elberio.appeight.ranking;

class PlayerRankLoader implements Runnable {
    final PlayerRankFragment fragment;
    PlayerRankLoader(PlayerRankFragment f) { fragment = f; }
    @Override
    public void run() {
        fragment.loadPlayers();
    }
}
