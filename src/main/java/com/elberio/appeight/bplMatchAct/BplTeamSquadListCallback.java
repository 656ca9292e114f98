package com.elberio.appeight.bplMatchAct;

import android.widget.Toast;

import com.elberio.appeight.adapter2.SquadAdapter;
import com.elberio.appeight.teamdetails.Player;

import h.J;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the squad request. The body is the player list itself, which is cast to ArrayList and
 * given to a new SquadAdapter.
 */
class BplTeamSquadListCallback implements h.d_2<List<Player>> {
    final BplTeamSquadListDetailsAct activity;

    BplTeamSquadListCallback(BplTeamSquadListDetailsAct activity) {
        this.activity = activity;
    }

    @Override
    public void a(h.b_2<List<Player>> call, J<List<Player>> response) {
        if (response.c()) {
            // This cast throws ClassCastException if the body is some other List type.
            activity.players = (ArrayList<Player>)response.a();

            activity.playerAdapter = new SquadAdapter(activity,activity.players);
            activity.recyclerView.setAdapter(activity.playerAdapter);
            activity.playerAdapter.c();
            activity.refreshLayout.setRefreshing(activity.refreshing = false);
        } else {
            Toast.makeText(activity, "Not getting response", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(h.b_2<List<Player>> call, Throwable t) {
        // On failure the spinner stops, and no message is shown.
        activity.refreshLayout.setRefreshing(activity.refreshing = false);
    }
}
