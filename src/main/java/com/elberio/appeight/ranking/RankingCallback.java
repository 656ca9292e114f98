/*
 * Receives the Retrofit team-rankings reply for CountryRankFragment. On success it sets the
 * fragment's Test, ODI and T20 list fields from the reply, clears the pull flag, stops the spinner
 * and shows the Test list through the fragment's click handler. An unsuccessful reply goes the
 * failure route, which stops the spinner and shows a toast while the fragment is still attached.
 */
package com.elberio.appeight.ranking;

import android.widget.Toast;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.elberio.appeight.ranking2.RankedTeamWrapper;
import com.elberio.appeight.ranking2.RankingTeam;
import com.elberio.appeight.ranking2.TeamRanking;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class RankingCallback implements Callback<RankedTeamWrapper> {
    final CountryRankFragment fragment;
    RankingCallback(CountryRankFragment f) { fragment = f; }

    @Override
    public void onResponse(Call<RankedTeamWrapper> call, Response<RankedTeamWrapper> response) {
        // Retrofit delivers a non-2xx reply as a response, so it is sent to onFailure by hand; the
        // null throwable is never read there.
        if (!response.isSuccessful()) {
            onFailure(call, null);
            return;
        }
        fragment.rankingResponse = response.body();
        RankingTeam team = fragment.rankingResponse.getTeam();
        // Gson builds an ArrayList for a List field; the Test button shows countryRanksAll.
        fragment.countryRanksAll = (ArrayList<TeamRanking>) team.getTest().getTeamRanks();
        fragment.countryRanksOdi = (ArrayList<TeamRanking>) team.getOdi().getTeamRanks();
        fragment.countryRanksT20 = (ArrayList<TeamRanking>) team.getT20().getTeamRanks();
        fragment.refreshing = false;
        fragment.refreshLayout.setRefreshing(fragment.refreshing);
        // The first format is shown until a button picks another.
        fragment.onClick(fragment.testButton);
    }

    @Override
    public void onFailure(Call<RankedTeamWrapper> call, Throwable t) {
        fragment.refreshing = false;
        fragment.refreshLayout.setRefreshing(fragment.refreshing);

        // No activity once the user has left the screen.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(),"Some error occured",Toast.LENGTH_LONG).show();
        }
    }
}
