/*
 * Retrofit callback that fills MatchFixAct from a fixtures response. It stops the refresh spinner
 * and stores the schedule categories and the full match list. It then keeps only the matches whose
 * series id equals the activity's seriesId and shows them through a new MatchAdapter.
 */
package com.elberio.appeight.activity;

import com.elberio.appeight.model.FixturesResponse;
import com.elberio.appeight.model.Match;
import com.elberio.appeight.model.MatchAdapter;
import com.elberio.appeight.model.ScheduleCategory;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MatchFixCallback implements Callback<FixturesResponse> {

    final MatchFixAct matchFix;

    MatchFixCallback(MatchFixAct matchFix) {
        this.matchFix = matchFix;
    }


    @Override
    public void onResponse(Call<FixturesResponse> call, Response<FixturesResponse> response) {
        // Cleared first, so the spinner stops even when the response is unsuccessful and the
        // method returns early, which leaves the old list on screen.
        matchFix.refreshLayout.setRefreshing(false);
        if (!response.isSuccessful()) {
            return;
        }
        matchFix.fixturesResponse = response.body();
        matchFix.seriesList = (ArrayList<ScheduleCategory>) matchFix.fixturesResponse.getScheduleCategory();
        matchFix.matchList = (ArrayList<Match>) matchFix.fixturesResponse.getMatches();
        matchFix.fixtures = new ArrayList<>();
        // If the response has no matches, fixtures stays empty, and the list is replaced by one
        // with no rows.
        if(matchFix.fixturesResponse.getMatches() != null) {
            for (Match scheduleItem : matchFix.fixturesResponse.getMatches()) {
                if (scheduleItem.getSeriesId().equals(matchFix.seriesId)) {
                    matchFix.fixtures.add(scheduleItem);
                }
            }
        }
        matchFix.seriesAdapter = new MatchAdapter(matchFix, matchFix.fixtures);;
        matchFix.listView.setAdapter(matchFix.seriesAdapter);;


    }

    @Override
    public void onFailure(Call<FixturesResponse> call, Throwable throwable) {
        // A failure only stops the spinner; the list shown before stays as it is.
        matchFix.refreshLayout.setRefreshing(false);

    }
}
