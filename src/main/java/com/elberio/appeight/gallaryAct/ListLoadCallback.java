package com.elberio.appeight.gallaryAct;

import android.widget.Toast;

import retrofit2.Response;

import java.util.ArrayList;

/**
 * Handles the match details reply for GallaryListAct.
 */
class ListLoadCallback implements retrofit2.Callback<com.elberio.appeight.matchdetails.MatchDetailsList> {

    private final GallaryListAct activity;

    ListLoadCallback(GallaryListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<com.elberio.appeight.matchdetails.MatchDetailsList> call, Response<com.elberio.appeight.matchdetails.MatchDetailsList> response) {

        // Every branch, and the failure callback, clears refreshing. The else branch also shows a
        // toast.
        if (response.isSuccessful()) {

            // Storing the response data
            activity.response = response.body();
            // The cast requires getMatchDetails to return an ArrayList. Any other List type throws
            // ClassCastException.
            activity.items = (ArrayList<com.elberio.appeight.feed.GalleryItem>) activity.response.getMatchDetails();

            //Load the data into the adapter
            activity.adapter = new com.elberio.appeight.seriesStateAdapter.StoryListAdapter(activity, activity.items);
            activity.adapter.notifyDataSetChanged();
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
     * A failed call shows no message and only stops the indicator.
     */
    @Override
    public void onFailure(retrofit2.Call<com.elberio.appeight.matchdetails.MatchDetailsList> call, Throwable t) {
        activity.refreshing = false;
        activity.refreshLayout.setRefreshing(activity.refreshing);
    }

}
