/*
 * Handles the Retrofit fixtures response for FixturesActivityFirst. On success it stores the body
 * and its schedule categories on the activity and builds a new adapter from them. Success, an
 * unsuccessful status and a network failure all clear the activity's refreshing flag and stop the
 * swipe-refresh spinner.
 */
package com.elberio.appeight.fixturesActivity;

import android.widget.Toast;

import com.elberio.appeight.fixtures.FixturesAdapter;
import com.elberio.appeight.model.FixturesResponse;
import com.elberio.appeight.model.ScheduleCategory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class FixturesResponseCallback implements Callback<FixturesResponse>
{
    final FixturesActivityFirst activity;

    FixturesResponseCallback(FixturesActivityFirst activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<FixturesResponse> call, Response<FixturesResponse> response) {
        if (response.isSuccessful()) {
            activity.response = response.body();
            // The cast needs getScheduleCategory to return an ArrayList at run time; any other
            // List type throws ClassCastException.
            activity.categories = (ArrayList<ScheduleCategory>) activity.response.getScheduleCategory();

            activity.adapter = new FixturesAdapter(activity, activity.categories);
            activity.adapter.notifyDataSetChanged();
            activity.recyclerView.setAdapter(activity.adapter);
            // The assignment inside the call sets refreshing to false and passes that same false
            // to setRefreshing.
            activity.refreshLayout.setRefreshing(activity.refreshing = false);
        } else {
            // On an unsuccessful status a toast is shown and the refresh ends; the adapter is left
            // as it was.
            Toast.makeText(activity, "Not getting response", Toast.LENGTH_SHORT).show();
            activity.refreshLayout.setRefreshing(activity.refreshing = false);
        }
    }

    @Override
    public void onFailure(Call<FixturesResponse> call, Throwable t)
    {
        // A failure shows no toast.
        activity.refreshLayout.setRefreshing(activity.refreshing = false);
    }

}
