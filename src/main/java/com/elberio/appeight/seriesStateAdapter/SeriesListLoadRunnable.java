/*
 * Runnable that calls the list activity's loadSeries when run, so a load can be posted.
 */
package com.elberio.appeight.seriesStateAdapter;

class SeriesListLoadRunnable implements Runnable {
  final SeriesListActivity activity;

  SeriesListLoadRunnable(SeriesListActivity seriesListActivity) {
    activity = seriesListActivity;
  }
  @Override
  public void run(){
    activity.loadSeries();
  }
}
