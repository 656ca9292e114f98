package com.elberio.appeight.PointTable;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class PointTableCallback implements Callback<PointTableResponse> {

    private final PointTableAct activity;

    PointTableCallback(PointTableAct act) {
        activity = act;
    }

    @Override
    public void onResponse(Call<PointTableResponse> call, Response<PointTableResponse> response) {
        // Only 2xx responses with a "points" list are applied. Anything else shows the load error
        // and stops the spinner.
        if (response.isSuccessful() && response.body() != null && response.body().getPoints() != null) {
            activity.response = response.body();
            // The cast relies on Gson building an ArrayList for a List field.
            activity.teams = (ArrayList<TeamStanding>) activity.response.getPoints();
            activity.adapter = new PointTableAdapter(activity, activity.teams);
            activity.adapter.notifyDataSetChanged();
            activity.recyclerView.setAdapter(activity.adapter);
            activity.setRefreshing(false);
        } else {
            activity.showLoadError();
        }
    }

    @Override
    public void onFailure(Call<PointTableResponse> call, Throwable t) {
        Log.e("onFailure", String.valueOf(t.getMessage()));
        if (!call.isCanceled()) {
            activity.showLoadError();
        }
    }
}
