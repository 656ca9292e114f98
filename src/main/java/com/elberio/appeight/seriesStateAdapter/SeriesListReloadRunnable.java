/*
 * Sets the spinner from the activity's refreshing flag, read at run time, and then starts
 * loadSeries.
 */
package com.elberio.appeight.seriesStateAdapter;

class SeriesListReloadRunnable implements Runnable {
  final SeriesListActivity activity;

  SeriesListReloadRunnable(SeriesListActivity seriesListActivity) {
    activity = seriesListActivity;
  }
  @Override
  public void run(){
    activity.pullRefresh.setRefreshing(activity.refreshing);
    activity.loadSeries();
  }
}
