package com.elberio.appeight.bplMatchAct;

import android.widget.Toast;

import com.elberio.appeight.adapter2.TeamAdapter;
import com.elberio.appeight.team.TeamListResponse;

import h.J;

import java.util.ArrayList;

/**
 * Fills the activity's team fields from the response, then builds and attaches a fresh
 * TeamAdapter.
 */
class BplTeamListCallback implements h.d_2<TeamListResponse> {
    final BplTeamListAct activity;

    BplTeamListCallback(BplTeamListAct activity) {
        this.activity = activity;
    }

    @Override
    public void a(h.b_2<TeamListResponse> call, J<TeamListResponse> response) {
        if (response.c()) {
            activity.teamList = response.a();
            activity.teams = (ArrayList) activity.teamList.getTeams();

            activity.adapter = new TeamAdapter(activity, activity.teams,activity.adConfig.b().n());
            activity.adapter.c();
            activity.recyclerView.setAdapter(activity.adapter);
            // The inline assignment clears the flag and the spinner together, so both agree.
            activity.refreshLayout.setRefreshing(activity.refreshing = false);
        } else {
            Toast.makeText(activity, "Not getting response", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(h.b_2<TeamListResponse> call, Throwable t) {
        // A failed call also stops the spinner, but shows no message.
        activity.refreshLayout.setRefreshing(activity.refreshing = false);

    }
}
