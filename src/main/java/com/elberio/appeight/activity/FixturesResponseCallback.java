/*
 * Ends a fixtures load by resetting the activity's refresh state. On a successful HTTP response it
 * also replaces the list data and adapter; a failure only stops the spinner.
 */
package com.elberio.appeight.activity;

import com.elberio.appeight.model.FixturesResponse;
import com.elberio.appeight.model.ScheduleCategory;
import com.elberio.appeight.model.ScheduleCategoryAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that fills the fixtures list of {@link FixturesAct}
 * with the loaded schedule categories.
 */
class FixturesResponseCallback implements Callback<FixturesResponse> {
    final FixturesAct activity;

    FixturesResponseCallback(FixturesAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<FixturesResponse> call,
                           Response<FixturesResponse> response) {

        // Cleared first, so that both outcomes reset the flag and the spinner.
        activity.refreshing = false;
        activity.refreshLayout.setRefreshing(false);
        // A non-2xx reply returns here and leaves the previous list and adapter on screen.
        if (!response.isSuccessful()) {
            return;
        }
        activity.fixturesResponse = response.body();
        // The cast needs the body's list to be an ArrayList at runtime; any other List type throws
        // ClassCastException.
        activity.fixtures = (ArrayList<ScheduleCategory>) activity.fixturesResponse.getScheduleCategory();
        // A new adapter is built for each response rather than updating the old one.
        activity.fixturesAdapter = new ScheduleCategoryAdapter(activity, activity.fixtures);
        activity.listView.setAdapter(activity.fixturesAdapter);
    }


    @Override
    public void onFailure(Call<FixturesResponse> call, Throwable t) {
        activity.refreshing = false;
        activity.refreshLayout.setRefreshing(false);
    }
}
