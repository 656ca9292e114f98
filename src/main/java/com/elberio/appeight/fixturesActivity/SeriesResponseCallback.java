/*
 * Handles the fixtures response for the series screen. On success it stores the body, categories
 * and all series on the activity. It then fills seriesList with only the series whose category
 * list holds the activity's categoryId and shows them through a new SeriesFixAdapter. Every
 * outcome ends the refresh by clearing refreshing and stopping the spinner, and only an
 * unsuccessful status also shows a toast.
 */
package com.elberio.appeight.fixturesActivity;

import android.widget.Toast;

import com.elberio.appeight.fixtures.SeriesFixAdapter;
import com.elberio.appeight.model.FixturesResponse;
import com.elberio.appeight.model.ScheduleCategory;
import com.elberio.appeight.model.Series;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class SeriesResponseCallback implements Callback<FixturesResponse>
{
    final SeriesActivityFixturesFirst seriesActivity;

    SeriesResponseCallback(SeriesActivityFixturesFirst seriesActivity)
    {
        this.seriesActivity = seriesActivity;
    }

    @Override
    public void onResponse(Call<FixturesResponse> call, Response<FixturesResponse> response)
    {
        if (response.isSuccessful())
        {
            seriesActivity.response = response.body();
            seriesActivity.categories = (ArrayList<ScheduleCategory>) seriesActivity.response.getScheduleCategory();
            // Like the categories cast, this needs an ArrayList at run time or throws
            // ClassCastException.
            seriesActivity.allSeries = (ArrayList<Series>) seriesActivity.response.getSeries();
            // seriesList is cleared and refilled in place, so it must already be non-null when the
            // first response arrives.
            seriesActivity.seriesList.clear();

            for (Series series : seriesActivity.allSeries)
            {
                // Whole category ids are matched. A null srsCategory throws here.
                if (series.getSrsCategory().contains(Integer.valueOf(seriesActivity.categoryId)))
                {
                    // Kept series follow the order of allSeries, so with categoryId 5 a series
                    // with [2, 5] is kept and one with [15] is dropped.
                    seriesActivity.seriesList.add(series);
                }
            }

            // SeriesItemClickListener also indexes seriesList by position, so tapped rows map to
            // this filtered list.
            seriesActivity.adapter = new SeriesFixAdapter(seriesActivity, seriesActivity.seriesList);
            seriesActivity.adapter.notifyDataSetChanged();
            seriesActivity.recyclerView.setAdapter(seriesActivity.adapter);
            seriesActivity.refreshLayout.setRefreshing(seriesActivity.refreshing = false);
        } else
        {
            Toast.makeText(seriesActivity, "Not getting response", Toast.LENGTH_SHORT).show();
            seriesActivity.refreshLayout.setRefreshing(seriesActivity.refreshing = false);
        }
    }

    @Override
    public void onFailure(Call<FixturesResponse> call, Throwable t)
    {
        // A failure shows no toast and leaves the current adapter in place.
        seriesActivity.refreshLayout.setRefreshing(seriesActivity.refreshing = false);
    }

}
