/*
 * Runnable that calls the details activity's loadDetails when run, so a reload can be posted or
 * delayed.
 */
package com.elberio.appeight.seriesStateAdapter;

class SeriesDetailsReloader implements Runnable {
  final SeriesDetailsActivity activity;

  SeriesDetailsReloader(SeriesDetailsActivity seriesDetailsActivity) {
    activity = seriesDetailsActivity;
  }

  @Override
  public void run() {
    activity.loadDetails();
  }
}
