package com.elberio.appeight.bplMatchAct;

import android.widget.Toast;

import com.elberio.appeight.adapter2.MatchListAdapter;
import com.elberio.appeight.teamdetails.MatchListResponse;

import h.J;

import java.util.ArrayList;

/**
 * Stores the match list response, then builds and attaches a fresh MatchListAdapter and stops the
 * spinner.
 */
class BplTeamMatchDetailsCallback implements h.d_2<MatchListResponse> {
    final BplTeamMatchDetailsAct activity;

    BplTeamMatchDetailsCallback(BplTeamMatchDetailsAct activity) {
        this.activity = activity;
    }

    @Override
    public void a(h.b_2<MatchListResponse> call, J<MatchListResponse> response) {
        if (response.c()) {
            activity.matchList = response.a();
            activity.matches = (ArrayList) activity.matchList.getMatches();

            activity.matchAdapter = new MatchListAdapter(activity,activity.matches,activity.adConfig.b().p());
            activity.recyclerView.setAdapter(activity.matchAdapter);
            activity.matchAdapter.c();
            // Clearing the flag inline keeps it in step with the spinner.
            activity.refreshLayout.setRefreshing(activity.refreshing = false);
        } else {
            Toast.makeText(activity, "Not getting response", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(h.b_2<MatchListResponse> call, Throwable t) {
        // On failure the spinner stops, and no message is shown.
        activity.refreshLayout.setRefreshing(activity.refreshing = false);
    }
}
