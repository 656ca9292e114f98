/*
 * Handles the Retrofit reply for the team list. A successful response replaces the activity's
 * teamList and teams and puts a new TeamAdapter on the RecyclerView. Every outcome, whether
 * success, error status or network failure, ends by clearing the refreshing flag and stopping the
 * swipe-refresh spinner.
 */
package com.elberio.appeight.bplMatchAct;

import android.widget.Toast;

import com.elberio.appeight.adapter2.TeamAdapter;
import com.elberio.appeight.team.TeamListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class BplTeamListCallback implements Callback<TeamListResponse> {
    final BplTeamListAct activity;

    BplTeamListCallback(BplTeamListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<TeamListResponse> call, Response<TeamListResponse> response) {
        if (response.isSuccessful()) {
            activity.teamList = response.body();
            activity.teams = (ArrayList) activity.teamList.getTeams();

            // Passes the adapter the getRootOne value from the activity's ad config along with the
            // teams.
            activity.adapter = new TeamAdapter(activity, activity.teams,activity.adConfig.loadInfo().getRootOne());
            activity.adapter.notifyDataSetChanged();
            activity.recyclerView.setAdapter(activity.adapter);
            // The assignment inside the call clears the shared flag and passes false to the
            // spinner in one step.
            activity.refreshLayout.setRefreshing(activity.refreshing = false);
        } else {
            // On a non-success status only a short toast appears, and the previously shown list
            // stays in place.
            Toast.makeText(activity, "Not getting response", Toast.LENGTH_SHORT).show();
            activity.refreshLayout.setRefreshing(activity.refreshing = false);
        }
    }

    @Override
    public void onFailure(Call<TeamListResponse> call, Throwable t) {
        activity.refreshLayout.setRefreshing(activity.refreshing = false);

    }
}
