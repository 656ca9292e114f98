/*
 * Receives MainActivity's current-matches response: on success it swaps in the new list and a new
 * ScoreAdapter, then stops the refresh spinner.
 */
package com.elberio.appeight.activity;

import com.google.android.material.snackbar.Snackbar;
import com.elberio.appeight.R;
import com.elberio.appeight.adapter.ScoreAdapter;
import com.elberio.appeight.match.MatchDetail;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ScoreCallback implements Callback<List<MatchDetail>> {
    final MainActivity activity;

    ScoreCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<MatchDetail>> call, Response<List<MatchDetail>> response) {
        if (response.isSuccessful()) {
            // The adapter gets the same list object stored in matches, keeping tap positions
            // aligned with the rows shown.
            activity.matches = (ArrayList) response.body();
            activity.adapter = new ScoreAdapter(this.activity, activity.matches, activity.settings.loadInfo().getRootOne());
            activity.recyclerView.setAdapter(activity.adapter);
            activity.refreshing = false;
            activity.pullToRefresh.setRefreshing(false);
            return;
        }
        // An HTTP error status only shows a long snackbar; the refresh flag and spinner are left
        // as they were.
        Snackbar.make(activity.coordinator, R.string.string_some_thing_wrong, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onFailure(Call<List<MatchDetail>> call, Throwable t) {
        // A network or parsing failure stops the spinner without any message.
        activity.refreshing = false;
        activity.pullToRefresh.setRefreshing(false);
    }
}
