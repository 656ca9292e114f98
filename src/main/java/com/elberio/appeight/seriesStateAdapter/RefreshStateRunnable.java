/*
 * When run, sets the details activity's refresh spinner to the on or off state captured at
 * construction.
 */
package com.elberio.appeight.seriesStateAdapter;

class RefreshStateRunnable implements Runnable {
  final SeriesDetailsActivity activity;

  final boolean refreshing;

  RefreshStateRunnable(SeriesDetailsActivity seriesDetailsActivity, boolean refreshing) {
    activity = seriesDetailsActivity;
    this.refreshing = refreshing;
  }

  @Override
  public void run() {
    activity.refreshLayout.setRefreshing(refreshing);
  }
}
