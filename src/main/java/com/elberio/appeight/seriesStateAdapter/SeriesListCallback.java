/*
 * Handles the series list response. On success it stores the data, builds a SeriesListAdapter and
 * attaches it to the recycler. Every outcome clears the refreshing flag and stops the pull
 * spinner, and only an unsuccessful response also shows a toast.
 */
package com.elberio.appeight.seriesStateAdapter;

import android.widget.Toast;

import com.elberio.appeight.series.SeriesList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class SeriesListCallback implements Callback<SeriesList> {
  final SeriesListActivity activity;

  SeriesListCallback(SeriesListActivity seriesListActivity) {
    activity = seriesListActivity;
  }

  @Override
  public void onResponse(Call<SeriesList> call, Response<SeriesList> response) {
    if (response.isSuccessful()) {
      activity.seriesData = response.body();
      // SeriesOpenListener reads seriesData.getSeries() by row position, so that list must match
      // the one given to the adapter here.
      activity.seriesItems = (ArrayList) activity.seriesData.getSeries();

      activity.adapter = new SeriesListAdapter(activity, activity.seriesItems);
      activity.adapter.notifyDataSetChanged();
      activity.seriesRecycler.setAdapter(activity.adapter);
      activity.refreshing = false;
      activity.pullRefresh.setRefreshing(false);
      return;
    }
    Toast.makeText(activity, "Not getting response", Toast.LENGTH_SHORT).show();
    activity.refreshing = false;
    activity.pullRefresh.setRefreshing(false);
  }

  @Override
  public void onFailure(Call<SeriesList> call, Throwable th) {
    activity.refreshing = false;
    activity.pullRefresh.setRefreshing(false);
  }
}
