package com.elberio.appeight.seriesStateAdapter;

import android.widget.Toast;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.elberio.appeight.series.SeriesList;

import h.J;
import h.b_2;
import h.d_2;

import java.util.ArrayList;

class SeriesListCallback implements d_2<SeriesList> {
  final SeriesListActivity activity;

  SeriesListCallback(SeriesListActivity seriesListActivity) {
    activity = seriesListActivity;
  }

  @Override
  public void a(b_2<SeriesList> call, J<SeriesList> response) {
    if (response.c()) {
      activity.seriesData = response.a();
      // Raw cast, so getSeries() must return an ArrayList.
      activity.seriesItems = (ArrayList) activity.seriesData.getSeries();

      activity.adapter = new SeriesListAdapter(activity, activity.seriesItems);
      activity.adapter.c();
      activity.seriesRecycler.setAdapter(activity.adapter);
      FireworkyPullToRefreshLayout pullRefresh = activity.pullRefresh;
      // The flag is cleared along with the spinner because SeriesListReloadRunnable reads
      // refreshing to set the spinner.
      activity.refreshing = false;
      pullRefresh.setRefreshing(false);
      return;
    }
    // Duration 0 is Toast.LENGTH_SHORT.
    Toast.makeText(activity, "Not getting response", 0).show();
  }

  @Override
  public void a(b_2<SeriesList> call, Throwable th) {
    FireworkyPullToRefreshLayout fireworkyPullToRefreshLayout = activity.pullRefresh;
    // A failure also ends the refresh, leaving the earlier data and adapter in place.
    activity.refreshing = false;
    fireworkyPullToRefreshLayout.setRefreshing(false);
  }
}
