/*
 * Handles the gallery-list request from GallaryListAct.loadData, storing the parsed list and a
 * fresh StoryListAdapter in the activity and stopping the pull-to-refresh indicator.
 */
package com.elberio.appeight.gallaryAct;

import android.widget.Toast;

import com.elberio.appeight.feed.GalleryItem;
import com.elberio.appeight.matchdetails.MatchDetailsList;
import com.elberio.appeight.seriesStateAdapter.StoryListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class ListLoadCallback implements Callback<MatchDetailsList> {

    private final GallaryListAct activity;

    ListLoadCallback(GallaryListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<MatchDetailsList> call, Response<MatchDetailsList> response) {

        // Every branch, and the failure callback, clears refreshing. The else branch also shows a
        // toast.
        if (response.isSuccessful()) {

            // Storing the response data
            activity.response = response.body();
            // The cast needs getMatchDetails() to return an ArrayList, or ClassCastException is
            // thrown; ListItemClickListener later indexes this same list by position.
            activity.items = (ArrayList<GalleryItem>) activity.response.getMatchDetails();

            //Load the data into the adapter
            activity.adapter = new StoryListAdapter(activity, activity.items);
            activity.adapter.notifyDataSetChanged();
            // Setting a new adapter replaces the previous list on each successful refresh.
            activity.recyclerView.setAdapter(activity.adapter);

            activity.refreshing = false;
            activity.refreshLayout.setRefreshing(activity.refreshing);

        } else {
            Toast.makeText(activity, "Not getting response", Toast.LENGTH_SHORT).show();
            activity.refreshing = false;
            activity.refreshLayout.setRefreshing(activity.refreshing);
        }

    }

    /**
     * Reached when the request fails or its response cannot be processed; no toast is shown, and
     * only the indicator stops.
     */
    @Override
    public void onFailure(Call<MatchDetailsList> call, Throwable t) {
        activity.refreshing = false;
        activity.refreshLayout.setRefreshing(activity.refreshing);
    }

}
