/*
 * Handles the Retrofit reply for a team's squad. The body is the player list itself rather than a
 * wrapper. On success the list is stored on the activity and shown through a new SquadAdapter.
 * Every outcome ends by clearing the refreshing flag and stopping the spinner.
 */
package com.elberio.appeight.bplMatchAct;

import android.widget.Toast;

import com.elberio.appeight.adapter2.SquadAdapter;
import com.elberio.appeight.teamdetails.Player;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

class BplTeamSquadListCallback implements Callback<List<Player>> {
    final BplTeamSquadListDetailsAct activity;

    BplTeamSquadListCallback(BplTeamSquadListDetailsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<Player>> call, Response<List<Player>> response) {
        if (response.isSuccessful()) {
            // The cast requires the converted body to be an ArrayList instance.
            activity.players = (ArrayList<Player>)response.body();

            // Unlike the team and match adapters, SquadAdapter gets no ad config value.
            activity.playerAdapter = new SquadAdapter(activity,activity.players);
            activity.recyclerView.setAdapter(activity.playerAdapter);
            activity.playerAdapter.notifyDataSetChanged();
            activity.refreshLayout.setRefreshing(activity.refreshing = false);
        } else {
            // On a non-success status only a toast appears, and the previous squad stays shown.
            Toast.makeText(activity, "Not getting response", Toast.LENGTH_SHORT).show();
            activity.refreshLayout.setRefreshing(activity.refreshing = false);
        }
    }

    @Override
    public void onFailure(Call<List<Player>> call, Throwable t) {
        activity.refreshLayout.setRefreshing(activity.refreshing = false);
    }
}
