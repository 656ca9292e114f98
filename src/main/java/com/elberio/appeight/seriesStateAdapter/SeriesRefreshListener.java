/*
 * Forwards each swipe-to-refresh gesture on the details screen to the activity's startRefresh
 * method.
 */
package com.elberio.appeight.seriesStateAdapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class SeriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final SeriesDetailsActivity activity;

  SeriesRefreshListener(SeriesDetailsActivity seriesDetailsActivity) {
    activity = seriesDetailsActivity;
  }

  @Override
  public void onRefresh() {
    activity.startRefresh();
  }
}
