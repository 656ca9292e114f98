package com.elberio.appeight.ranking;

import android.widget.Toast;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.elberio.appeight.ranking2.RankedTeamWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the team rankings request started by loadCountries.
 */
class RankingCallback implements Callback<RankedTeamWrapper> {
    final CountryRankFragment fragment;
    RankingCallback(CountryRankFragment f) { fragment = f; }

    @Override
    public void onResponse(Call<RankedTeamWrapper> call, Response<RankedTeamWrapper> response) {
        fragment.rankingResponse = response.body();
        fragment.rankingResponse.getTeam().getRankings();
        // the response is not handled any further; this path always ends in a NullPointerException
        throw null;
    }

    @Override
    public void onFailure(Call<RankedTeamWrapper> call, Throwable t) {
        // Clears the flag before hiding the spinner, so a later posted refresher does not show it
        // again.
        fragment.refreshing = false;
        fragment.refreshLayout.setRefreshing(fragment.refreshing);

        Toast.makeText(fragment.e(),"Some error occured",Toast.LENGTH_LONG).show();
    }
}
