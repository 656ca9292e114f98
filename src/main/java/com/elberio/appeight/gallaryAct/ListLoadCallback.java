package com.elberio.appeight.gallaryAct;

import android.widget.Toast;

import h.J;

import java.util.ArrayList;

/**
 * Handles the match details reply for GallaryListAct.
 */
class ListLoadCallback implements h.d_2<com.elberio.appeight.matchdetails.MatchDetailsList> {

    private final GallaryListAct activity;

    ListLoadCallback(GallaryListAct activity) {
        this.activity = activity;
    }

    @Override
    public void a(h.b_2<com.elberio.appeight.matchdetails.MatchDetailsList> call, J<com.elberio.appeight.matchdetails.MatchDetailsList> response) {

        // Only this branch and the failure callback clear refreshing. The else branch shows a
        // toast and leaves the indicator as it is.
        if (response.c()) {

            // Storing the response data
            activity.response = response.a();
            // The cast requires getMatchDetails to return an ArrayList. Any other List type throws
            // ClassCastException.
            activity.items = (ArrayList<com.elberio.appeight.matchdetails.MatchDetailsItem>) activity.response.getMatchDetails();

            //Load the data into the adapter
            activity.adapter = new com.elberio.appeight.media.StoryAdapter(activity, activity.items);
            activity.adapter.c();
            activity.recyclerView.setAdapter(activity.adapter);

            activity.refreshing = false;
            activity.refreshLayout.setRefreshing(activity.refreshing);

        } else {
            Toast.makeText(activity, "Not getting response", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * A failed call shows no message and only stops the indicator.
     */
    @Override
    public void a(h.b_2<com.elberio.appeight.matchdetails.MatchDetailsList> call, Throwable t) {
        activity.refreshing = false;
        activity.refreshLayout.setRefreshing(activity.refreshing);
    }

}
