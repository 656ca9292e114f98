/*
 * Handles the series response for SeriesActivity. It stores the whole response, its schedule
 * categories and its series list on the activity. It then builds filteredSeries from the series
 * whose category matches the activity's seriesId, and shows that list through a new SeriesAdapter
 * on the list view. An unsuccessful status returns before any of these fields change.
 */
package com.elberio.appeight.activity;

import java.util.ArrayList;

import com.elberio.appeight.model.FixturesResponse;
import com.elberio.appeight.model.Series;
import com.elberio.appeight.model.SeriesAdapter;

class SeriesCallback implements retrofit2.Callback<FixturesResponse> {
    final SeriesActivity activity;



    SeriesCallback(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<FixturesResponse> call, retrofit2.Response<FixturesResponse> response) {
        // The flag and the spinner are cleared first, on success and failure alike.
        this.activity.refreshing = false;
        this.activity.refreshLayout.setRefreshing(false);
        if (!response.isSuccessful()) {
            return;
        }
        this.activity.seriesData = response.body();
        this.activity.scheduleCategories = (ArrayList) this.activity.seriesData.getScheduleCategory();
        this.activity.seriesList = (ArrayList) this.activity.seriesData.getSeries();
        // Keep only the series whose category matches the selected type.
        if (this.activity.seriesId.equals("2")) {
            this.activity.filteredSeries = new ArrayList();
            // A null series list leaves filteredSeries as a new empty list instead of failing.
            if (this.activity.seriesData.getSeries() != null) {
                for (Series series : this.activity.seriesData.getSeries()) {
                    if (series.getSrsCategory().toString().contains("[9, 2]")) {
                        this.activity.filteredSeries.add(series);
                    }
                }
            }
        } else if (this.activity.seriesId.equals("1")) {
            this.activity.filteredSeries = new ArrayList();
            if (this.activity.seriesData.getSeries() != null) {
                for (Series series : this.activity.seriesData.getSeries()) {
                    if (series.getSrsCategory().toString().contains("[9, 1]")) {
                        this.activity.filteredSeries.add(series);
                    }
                }
            }
        } else if (this.activity.seriesId.equals("0")) {
            this.activity.filteredSeries = new ArrayList();
            if (this.activity.seriesData.getSeries() != null) {
                for (Series series : this.activity.seriesData.getSeries()) {
                    if (series.getSrsCategory().toString().contains("[9, 0]")) {
                        this.activity.filteredSeries.add(series);
                    }
                }
            }
        }
        // If seriesId is none of "0", "1" or "2", filteredSeries is not reassigned, and the
        // adapter gets whatever value that field already held.
        this.activity.seriesAdapter = new SeriesAdapter(this.activity, this.activity.filteredSeries);
        this.activity.listView.setAdapter(this.activity.seriesAdapter);
    }

    @Override
    public void onFailure(retrofit2.Call<FixturesResponse> call, Throwable t) {
        // On failure the list is left as it was and only the flag and the spinner are reset.
        this.activity.refreshing = false;
        this.activity.refreshLayout.setRefreshing(false);
    }
}
