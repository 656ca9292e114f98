/*
 * Handles the Retrofit reply for a team's matches. On success it stores the body as matchList,
 * takes its matches list and attaches a new MatchListAdapter to the RecyclerView. Success, error
 * status and network failure all end by clearing the refreshing flag and stopping the spinner.
 */
package com.elberio.appeight.bplMatchAct;

import android.widget.Toast;

import com.elberio.appeight.adapter2.MatchListAdapter;
import com.elberio.appeight.teamdetails.MatchListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class BplTeamMatchDetailsCallback implements Callback<MatchListResponse> {
    final BplTeamMatchDetailsAct activity;

    BplTeamMatchDetailsCallback(BplTeamMatchDetailsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<MatchListResponse> call, Response<MatchListResponse> response) {
        if (response.isSuccessful()) {
            activity.matchList = response.body();
            // The matches list is the same list the click listener indexes by row position.
            activity.matches = (ArrayList) activity.matchList.getMatches();

            // Passes the adapter the getRootOne value from the activity's ad config along with the
            // matches.
            activity.matchAdapter = new MatchListAdapter(activity,activity.matches,activity.adConfig.loadInfo().getRootOne());
            activity.recyclerView.setAdapter(activity.matchAdapter);
            activity.matchAdapter.notifyDataSetChanged();
            activity.refreshLayout.setRefreshing(activity.refreshing = false);
        } else {
            // On a non-success status only a toast appears, and the adapter already shown is kept.
            Toast.makeText(activity, "Not getting response", Toast.LENGTH_SHORT).show();
            activity.refreshLayout.setRefreshing(activity.refreshing = false);
        }
    }

    @Override
    public void onFailure(Call<MatchListResponse> call, Throwable t) {
        // A network failure only stops the spinner; no message appears and the list is unchanged.
        activity.refreshLayout.setRefreshing(activity.refreshing = false);
    }
}
