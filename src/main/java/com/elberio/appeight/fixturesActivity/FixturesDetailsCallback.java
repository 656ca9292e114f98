/*
 * Receives the schedule reply for FIxturesDetailsAcitvityFIrst and writes the results straight
 * into its fields. Retrofit calls it on the Android main thread, so it may touch the list and
 * spinner. A success filters matches by series id and installs a fresh adapter. A non-success
 * status adds a toast, and a failure only stops the spinner.
 */
package com.elberio.appeight.fixturesActivity;

import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.elberio.appeight.fixtures.MatchDetailsAdapter;
import com.elberio.appeight.model.FixturesResponse;
import com.elberio.appeight.model.Match;
import com.elberio.appeight.model.ScheduleCategory;

import java.util.ArrayList;

class FixturesDetailsCallback implements Callback<FixturesResponse> {
    final FIxturesDetailsAcitvityFIrst activity;

    FixturesDetailsCallback(FIxturesDetailsAcitvityFIrst activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<FixturesResponse> call, Response<FixturesResponse> response)
    {
        if(response.isSuccessful())
        {
            activity.response = response.body();
            // The casts need the model to return ArrayList instances.
            activity.categories = (ArrayList<ScheduleCategory>) activity.response.getScheduleCategory();
            activity.allMatches = (ArrayList<Match>) activity.response.getMatches();
            // Clearing first makes a refresh replace rather than append. Example: seriesId "12"
            // and series ids 12, 7, 12 keep two matches.
            activity.matches.clear();
            for (Match m : activity.allMatches) {
                if (m.getSeriesId().equals(activity.seriesId)) {
                    activity.matches.add(m);
                }
            }
            activity.adapter = new MatchDetailsAdapter(activity, activity.matches);
            activity.adapter.notifyDataSetChanged();
            activity.recyclerView.setAdapter(activity.adapter);
            // Clears the flag and hides the spinner in one statement.
            activity.refreshLayout.setRefreshing(activity.refreshing= false);
        }
        else {
            Toast.makeText(activity, "Not getting response", Toast.LENGTH_SHORT).show();
            activity.refreshLayout.setRefreshing(activity.refreshing = false);
        }
    }

    @Override
    public void onFailure(Call<FixturesResponse> call, Throwable t) {
        activity.refreshLayout.setRefreshing(activity.refreshing = false);
    }
}
