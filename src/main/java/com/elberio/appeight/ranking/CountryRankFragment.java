/*
 * Shows team rankings for Test, ODI and T20 in one list, switched by three buttons. onCreateView
 * sets up the list and buttons and starts a Retrofit request through loadCountries.
 * RankingCallback then puts the response's lists into the three package-visible fields and calls
 * onClick with the Test button to show them. A pull sets refreshing and posts CountryRankLoader to
 * load again one second later; the callback clears the flag and stops the spinner.
 * CountryRankRefresher, posted once the view is laid out, applies the flag to the spinner and
 * calls loadCountries too.
 */
package com.elberio.appeight.ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.elberio.appeight.R;
import com.elberio.appeight.adapter.RankAdapter;
import com.elberio.appeight.font.RetrofitApiFactory;
import com.elberio.appeight.response.AllrounderRankings;
import com.elberio.appeight.response.BattingRankings;
import com.elberio.appeight.response.BowlingRankings;
import com.elberio.appeight.ranking2.RankedTeamWrapper;
import com.elberio.appeight.ranking2.TeamRanking;
import com.elberio.appeight.prefs.InfoStore;

import java.util.ArrayList;

public class CountryRankFragment extends Fragment implements FireworkyPullToRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Set by a pull and cleared in the callback; CountryRankRefresher reads it.
     */
    boolean refreshing;

    private RecyclerView recyclerView;
    /**
     * RankingCallback assigns new list objects to these three fields rather than filling them, so
     * an adapter keeps whatever list it was built with.
     */
    ArrayList<TeamRanking> countryRanksOdi;
    ArrayList<TeamRanking> countryRanksAll;
    ArrayList<TeamRanking> countryRanksT20;
    private RankAdapter countryAdapter;
    RankedTeamWrapper rankingResponse;
    BattingRankings battingRanks;
    BowlingRankings bowlingRanks;
    AllrounderRankings allrounderRanks;
    FireworkyPullToRefreshLayout refreshLayout;
    private InfoStore session;
    Button testButton;
    Button odiButton;
    Button t20Button;

    @Override
    public void onResume() {
        super.onResume();

        // Clears the pull flag whenever the fragment resumes, so a flag left from an earlier pull
        // is not what the spinner is set from.
        refreshing = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        session = new InfoStore(getActivity());

        View rootView = inflater.inflate(R.layout.activity_ranking, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.countrylistrecylerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(linearLayoutManager);
        rankingResponse = new RankedTeamWrapper();
        // Start empty so that a button tapped before the first response binds an empty list rather
        // than null.
        countryRanksAll = new ArrayList<>();
        countryRanksOdi = new ArrayList<>();
        countryRanksT20 = new ArrayList<>();
        battingRanks = new BattingRankings();
        bowlingRanks = new BowlingRankings();
        allrounderRanks = new AllrounderRankings();

        loadCountries();

        testButton = (Button)rootView.findViewById(R.id.rank_btn_test);
        odiButton = (Button)rootView.findViewById(R.id.rank_btn_odi);
        t20Button = (Button)rootView.findViewById(R.id.rank_btn_t20);
        testButton.setOnClickListener(this);
        odiButton.setOnClickListener(this);
        t20Button.setOnClickListener(this);

        refreshLayout = rootView.findViewById(R.id.pullToRefresh);
        refreshLayout.setOnRefreshListener(this);
        // Deferred until the view is laid out; the refresher sets the spinner from refreshing and
        // calls loadCountries.
        refreshLayout.post(new CountryRankRefresher(this));

        return rootView;
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        // The one-second wait comes before the request starts; the spinner keeps running until
        // RankingCallback clears it on success or failure.
        refreshLayout.postDelayed(new CountryRankLoader(this), 1000);
    }

    public void loadCountries(){
        // The base URL is read from the stored info on every call; the request runs asynchronously
        // and its result reaches the fragment only through RankingCallback.
        RetrofitApiFactory.createApiWithUrl(session.loadInfo().getRootOne())
                .getRankings().enqueue(new RankingCallback(this));

    }

    @Override
    public void onClick(View v) {
        // A new adapter is built on each tap because RankingCallback swaps in new list objects,
        // and an adapter made before a response would still hold the old empty list.
        switch (v.getId()){
            case R.id.rank_btn_test:
                countryAdapter = new RankAdapter(getActivity(),countryRanksAll,session.loadInfo().getRootOne());
                countryAdapter.notifyDataSetChanged();
                recyclerView.setAdapter(countryAdapter);
                break;
            case R.id.rank_btn_odi:
                countryAdapter = new RankAdapter(getActivity(),countryRanksOdi,session.loadInfo().getRootOne());
                countryAdapter.notifyDataSetChanged();
                recyclerView.setAdapter(countryAdapter);
                break;
            case R.id.rank_btn_t20:
                countryAdapter = new RankAdapter(getActivity(),countryRanksT20,session.loadInfo().getRootOne());
                countryAdapter.notifyDataSetChanged();
                recyclerView.setAdapter(countryAdapter);
                break;
            default:
                break;
        }
    }
}
