/*
 * Shows one top-players list at a time, picked by a category spinner (batsmen, bowlers,
 * all-rounders) and three format buttons (ODI, Test, T20). Every pick goes through updateTabs,
 * which highlights the chosen button, turns the pair into a rankType from 1 to 9 and calls
 * loadPlayers. loadPlayers empties the shared players list, starts a PlayerRankFetchTask and binds
 * a new adapter over that same list. The task fetches the whole rankings JSON off the UI thread,
 * keeps only the array for its rankType, then on the UI thread copies its rows into players and
 * notifies the adapter. A pull sets refreshing and posts PlayerRankLoader to reload one second
 * later.
 */
package com.elberio.appeight.ranking;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.elberio.appeight.R;
import com.elberio.appeight.adapter.PlayerRankAdapter;
import com.elberio.appeight.adapter.RankingsFetcher;
import com.elberio.appeight.model.PlayerRank;
import com.elberio.appeight.prefs.InfoStore;
import com.elberio.appeight.prefs.NetworkUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayerRankFragment extends Fragment implements FireworkyPullToRefreshLayout.OnRefreshListener,AdapterView.OnItemSelectedListener,View.OnClickListener {
    /**
     * Set true only by a pull; onPreExecute applies it to the spinner, so only pulled loads show
     * it, and onPostExecute clears it.
     */
    boolean refreshing;

    private RecyclerView recyclerView;


    /**
     * The one list the adapter reads. It is created only in onCreateView and afterwards only
     * cleared and refilled, never replaced; it stays null until then, which the checks in
     * updateTabs rely on.
     */
    private ArrayList<PlayerRank> players;
    private JSONObject currentJson;
    private PlayerRankAdapter playerAdapter;
    private ArrayList<PlayerRank> playerRanksAll;
    private ArrayList<PlayerRank> playerRanksOdi;
    private ArrayList<String> categoryLabels;

    private Spinner categorySpinner;
    FireworkyPullToRefreshLayout refreshLayout;
    private InfoStore session;
    Button testButton;
    Button odiButton;
    Button t20Button;

    private int rankType = 1; // 1-3 batting, 4-6 bowling, 7-9 allrounder; each as ODI, Test, T20
    private int selectedTab = 1;  //for Tab Odi Test T20
    /**
     * Index into categoryLabels: 0 batsmen, 1 bowlers, 2 all-rounders.
     */
    private int spinnerPosition = 0;

    @Override
    public void onResume() {
        super.onResume();

        // Clears the pull flag each time the fragment resumes, so a later spinner or button pick
        // does not show the spinner from an old pull.
        refreshing = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        session = new InfoStore(getActivity());

        View rootView = inflater.inflate(R.layout.ranking_player_act, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.player_rank_recyler_view);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        // playerAdapter is still null at this point; loadPlayers attaches the real adapter on the
        // first load.
        recyclerView.setAdapter(playerAdapter);

        playerRanksAll = new ArrayList<>();
        playerRanksOdi = new ArrayList<>();

        players = new ArrayList<>();
        categorySpinner = (Spinner)rootView.findViewById(R.id.spinner);
        // The spinner's first selection, position 0, arrives through onItemSelected and makes the
        // screen's first load, ODI batsmen.
        categorySpinner.setOnItemSelectedListener(this);
        categoryLabels = new ArrayList<>();
        // The order must match the spinnerPosition branches in updateTabs: 0 batting, 1 bowling, 2
        // all-rounder.
        categoryLabels.add("TOP 10 BATSMAN");
        categoryLabels.add("TOP 10 BOWLER");
        categoryLabels.add("TOP 10 ALLROUNDER");

        testButton = (Button)rootView.findViewById(R.id.rank_btn_test_player);
        odiButton = (Button)rootView.findViewById(R.id.rank_btn_odi_player);
        t20Button = (Button)rootView.findViewById(R.id.rank_btn_t20_player);
        testButton.setOnClickListener(this);
        odiButton.setOnClickListener(this);
        t20Button.setOnClickListener(this);

        // adding data to spinner
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(getActivity(),R.layout.spinner_text_color_layout, categoryLabels);
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(categoryAdapter);

        refreshLayout = rootView.findViewById(R.id.pullToRefresh);
        refreshLayout.setOnRefreshListener(this);
        // Posting defers the first setRefreshing until the layout is attached.
        refreshLayout.post(new PlayerRankRefresher(this));
        return rootView;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // On selecting a spinner item
        spinnerPosition = position;
        // Every category change goes back to the ODI tab, so picking bowlers while on T20 loads
        // rankType 4, not 6.
        selectedTab = 1;
        updateTabs();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onRefresh() {
        refreshing = true;
        // The delayed load uses whatever rankType is current when it runs, so a pull reloads the
        // category and format on screen; refreshing stays true until the task finishes.
        refreshLayout.postDelayed(new PlayerRankLoader(this), 1000);
    }

    public void loadPlayers(){
        // A pull's delayed load can run after the user has left the screen.
        if(getActivity() == null) {
            return;
        }
        // When offline, players keeps its last rows and only a toast is shown.
        if(NetworkUtil.isOnline(getActivity())) {
            // Emptied while the task loads; onPostExecute puts the task's rows in this same list.
            players.clear();
            // onPostExecute runs later on the UI thread, after this method has returned, so
            // playerAdapter is already set by the next lines when the task notifies it.
            new PlayerRankFetchTask().execute();
            // A fresh adapter for each load, always over the same players list.
            playerAdapter = new PlayerRankAdapter(getActivity(), players);
            recyclerView.setAdapter(playerAdapter);
        }else{
            Toast.makeText(getActivity(),"No internet Conction",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fills players from the remote rankings JSON for the rankType current when the task is made.
     */
    class PlayerRankFetchTask extends AsyncTask<Void, Void, Void> {
        // The pick is taken on the UI thread when the task is made, and the rows stay the task's own
        // until onPostExecute, so a later pick does not mix into this load.
        private final int type = rankType;
        private final ArrayList<PlayerRank> rows = new ArrayList<>();


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the spinner only when a pull has set refreshing; a spinner or button pick,
            // with refreshing false, keeps it off.
            refreshLayout.setRefreshing(refreshing);
        }

        @Override
        protected Void doInBackground(Void... arg0) {


            // A null result goes to the log branch below, leaving rows empty so onPostExecute
            // shows the toast.
            JSONObject data  = RankingsFetcher.fetch(session.loadInfo().getRootOne());

            try {
                if (data!=null){
                    // Any missing key throws JSONException, which is caught below; rows may
                    // then hold only the rows added before it.
                    JSONObject playerRankData = data.getJSONObject("Player");
                    JSONObject teamRankData = data.getJSONObject("Team");

                    // Format keys are upper case and category keys lower case. All nine category
                    // objects are fetched whatever the type, so a missing one aborts the load even
                    // when it is not the one shown.
                    JSONObject ranktestJsonData = playerRankData.getJSONObject("TEST");
                    JSONObject rankodiJsonData = playerRankData.getJSONObject("ODI");
                    JSONObject rankt20JsonData = playerRankData.getJSONObject("T20");

                    JSONObject battingTestJsonData = ranktestJsonData.getJSONObject("batting");
                    JSONObject bowlingTestJsonData = ranktestJsonData.getJSONObject("bowling");
                    JSONObject allrounderTestJsonData = ranktestJsonData.getJSONObject("allrounder");
                    JSONObject battingOdiJsonData = rankodiJsonData.getJSONObject("batting");
                    JSONObject bowlingOdiJsonData = rankodiJsonData.getJSONObject("bowling");
                    JSONObject allrounderOdiJsonData = rankodiJsonData.getJSONObject("allrounder");
                    JSONObject battingT20JsonData = rankt20JsonData.getJSONObject("batting");
                    JSONObject bowlingT20JsonData = rankt20JsonData.getJSONObject("bowling");
                    JSONObject allrounderT20JsonData = rankt20JsonData.getJSONObject("allrounder");


                    if (data.length()>0){

                        // Every format and category holds its entries under this same key.
                        JSONArray ranktestBatting = battingTestJsonData.getJSONArray("playerCurrentRanks");
                        JSONArray ranktestBowling = bowlingTestJsonData.getJSONArray("playerCurrentRanks");
                        JSONArray ranktestAllrounder = allrounderTestJsonData.getJSONArray("playerCurrentRanks");
                        JSONArray rankodiBatting = battingOdiJsonData.getJSONArray("playerCurrentRanks");
                        JSONArray rankodiBowling = bowlingOdiJsonData.getJSONArray("playerCurrentRanks");
                        JSONArray rankodiAllrounder = allrounderOdiJsonData.getJSONArray("playerCurrentRanks");
                        JSONArray rankt20Batting = battingT20JsonData.getJSONArray("playerCurrentRanks");
                        JSONArray rankt20Bowling = bowlingT20JsonData.getJSONArray("playerCurrentRanks");
                        JSONArray rankt20Allrounder = allrounderT20JsonData.getJSONArray("playerCurrentRanks");


                        // The arrays in rankType order, to size the loop by the one the switch reads.
                        JSONArray[] ranks = {rankodiBatting, ranktestBatting, rankt20Batting, rankodiBowling, ranktestBowling, rankt20Bowling, rankodiAllrounder, ranktestAllrounder, rankt20Allrounder};
                        // type runs from 1 to 9, so the index runs from 0 to 8; type 5 reads
                        // ranks[4], ranktestBowling, the same array case 5 picks. An empty array
                        // leaves rows empty.
                        int arraySize = ranks[type - 1].length();
                        Log.d("ArraySize",String.valueOf(arraySize));
                        if(arraySize>0){
                                for(int i=0; i<arraySize; i++) {

                                    PlayerRank player = new PlayerRank();

                                    // Each case takes entry i from the array that sized the loop,
                                    // following the rankType numbering.
                                    switch(type){
                                        case 1 :
                                            currentJson = rankodiBatting.getJSONObject(i);
                                            break;
                                        case 2 :
                                            currentJson =  ranktestBatting.getJSONObject(i);       // id-topbatting test
                                            break;
                                        case 3 :
                                            currentJson =  rankt20Batting.getJSONObject(i);       // id-top batting t20
                                            break;
                                        case 4 :
                                            currentJson =  rankodiBowling.getJSONObject(i);       // id-topbowling odi
                                            break;
                                        case 5 :
                                            currentJson =  ranktestBowling.getJSONObject(i);       // id-topbowling test
                                            break;
                                        case 6 :
                                            currentJson =  rankt20Bowling.getJSONObject(i);       // id-topbowling T20
                                            break;

                                        case 7 :
                                            currentJson =  rankodiAllrounder.getJSONObject(i);       // id-topallrounder Odi
                                            break;
                                        case 8 :
                                            currentJson =  ranktestAllrounder.getJSONObject(i);       // id-topallrounder Test
                                            break;
                                        case 9 :
                                            currentJson =  rankt20Allrounder.getJSONObject(i);       // id-topallrounder t20
                                            break;
                                    }

                                    // id is read as an int, while the rank and rating below are
                                    // read as strings and parsed with Integer.valueOf.
                                    Integer id = currentJson.getInt("id");
                                    String name = currentJson.getString("name");
                                    String country = currentJson.getString("country");
                                    Integer currentRank = Integer.valueOf(currentJson.getString("currentRank"));
                                    Integer currentRating = Integer.valueOf(currentJson.getString("currentRating"));
                                    String avg = currentJson.getString("avg");
                                    String shortName = currentJson.getString("shortName");
                                    String countryId = currentJson.getString("countryId");
                                    String currentRankOn = currentJson.getString("currentRankOn");
                                    String highestRank = currentJson.getString("highestRank");
                                    String highestRating = currentJson.getString("highestRating");
                                    String highestRatingAgainst = currentJson.getString("highestRatingAgainst");
                                    String highestRatingOn = currentJson.getString("highestRatingOn");
                                    String matchTypeId = currentJson.getString("matchTypeId");
                                    String difference = currentJson.getString("difference");
                                    String trend = currentJson.getString("trend");


                                    player.setId(id);
                                    player.setName(name);
                                    player.setCountry(country);
                                    player.setCurrentRank(currentRank);
                                    player.setCurrentRating(currentRating);
                                    player.setAvg(avg);
                                    player.setShortName(shortName);
                                    // countryId, highestRank, highestRating and matchTypeId were
                                    // read as strings above and are converted only here.
                                    player.setCountryId(Integer.valueOf(countryId));
                                    player.setCurrentRankOn(currentRankOn);
                                    player.setHighestRank(Integer.valueOf(highestRank));
                                    player.setHighestRating(Integer.valueOf(highestRating));
                                    player.setHighestRatingAgainst(highestRatingAgainst);
                                    player.setHighestRatingOn(highestRatingOn);
                                    player.setMatchTypeId(Integer.valueOf(matchTypeId));
                                    player.setTrend(trend);


                                    // Added to the task's own list; players itself is not touched
                                    // off the UI thread.
                                    rows.add(player);

                                }

                        }

                    }
                }else{
                    Log.d("ArraySize","Problem Occured");
                }


            } catch (JSONException e) {
                Log.i("TAG", "" + e.getLocalizedMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The pull flag and spinner are cleared whatever the outcome, rows or none.
            refreshing = false;
            refreshLayout.setRefreshing(false);
            // Replacing rather than appending means that when two loads overlap, the list ends
            // with only the rows of the task that finished last.
            players.clear();
            players.addAll(rows);

            // Empty when the fetch returned null, a key was missing, or the chosen array had no
            // entries; the toast is the only sign of this.
            if(players.size()>0){
                playerAdapter.notifyDataSetChanged();
            }else{
                refreshing = false;
                refreshLayout.setRefreshing(false);
                // No activity once the user has left the screen.
                if(getActivity() != null) {
                    Toast.makeText(getActivity(),"No daataa  ",Toast.LENGTH_LONG).show();
                }
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the tab already selected, or any other view, leaves selectedTab as it is but
        // still runs updateTabs, so the same rankType loads again.
        switch (v.getId()){
            case R.id.rank_btn_test_player:
                selectedTab = 2;
                break;
            case R.id.rank_btn_odi_player:
                selectedTab = 1;
                break;
            case R.id.rank_btn_t20_player:
                selectedTab = 3;
                break;
            default:break;
        }
        updateTabs();
    }
    private void updateTabs() {
        // The highlight does not depend on the players check below, so it follows selectedTab even
        // when no load runs.
        if(selectedTab ==1){
            odiButton.setSelected(true);
            testButton.setSelected(false);
            t20Button.setSelected(false);
        }else if(selectedTab == 2){
            testButton.setSelected(true);
            odiButton.setSelected(false);
            t20Button.setSelected(false);
        }else if(selectedTab == 3){
            t20Button.setSelected(true);
            testButton.setSelected(false);
            odiButton.setSelected(false);
        }



        // Each branch sets rankType to spinnerPosition * 3 + selectedTab; for example bowlers (1)
        // on Test (2) gives 1 * 3 + 2 = 5. Values outside 0 to 2 or 1 to 3 leave rankType
        // unchanged and load nothing.
        if(spinnerPosition == 0){
            // Skips loading until onCreateView has created the list.
            if(players!=null) {
                if (selectedTab == 1) {
                    rankType = 1;
                    loadPlayers();
                } else if (selectedTab == 2) {
                    rankType = 2;
                    loadPlayers();
                }else if (selectedTab == 3) {
                    rankType = 3;
                    loadPlayers();
                }

            }

        }else if(spinnerPosition == 1){
            if(players!=null) {
                if (selectedTab == 1) {
                    rankType = 4;
                    loadPlayers();
                } else if (selectedTab == 2) {
                    rankType = 5;
                    loadPlayers();
                }else if (selectedTab == 3) {
                    rankType = 6;
                    loadPlayers();
                }
            }

        }else if(spinnerPosition == 2){
            if(players!=null) {
                if (selectedTab == 1) {

                    rankType = 7;
                    loadPlayers();
                } else if (selectedTab == 2) {

                    rankType = 8;
                    loadPlayers();
                }else if (selectedTab == 3) {

                    rankType = 9;
                    loadPlayers();
                }

            }

        }


    }
}
