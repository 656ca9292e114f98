/*
 * Sets up a screen for one series' fixtures with pull-to-refresh and fetches the schedule over
 * Retrofit. onCreate reads the series id, then posts MatchFixRefreshTask to the refresh layout. A
 * pull sets refreshing and posts MatchFixReloadTask one second later. loadFixtures hands the
 * response to MatchFixCallback, which gets this activity and its fields.
 */
package com.elberio.appeight.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.elberio.appeight.R;
import com.elberio.appeight.model.FixturesResponse;
import com.elberio.appeight.model.Match;
import com.elberio.appeight.model.MatchAdapter;
import com.elberio.appeight.model.ScheduleCategory;
import com.elberio.appeight.font.RetrofitApiFactory;
import com.elberio.appeight.prefs.InfoStore;

import java.util.ArrayList;

public class MatchFixAct extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener {
    private final Handler handler = new Handler();
    ArrayList<Match> fixtures;
    boolean refreshing;
    FireworkyPullToRefreshLayout refreshLayout;
    FixturesResponse fixturesResponse;
    ArrayList<ScheduleCategory> seriesList;
    MatchAdapter seriesAdapter;
    String seriesId;
    ArrayList<Match> matchList;
    private InfoStore settings;
    ListView listView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new InfoStore(this);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_actionbar));
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the starting Intent carries no extras, and this line then
        // throws, so callers must always put "seriesid".
        seriesId = extras.getString("seriesid");
        fixturesResponse = new FixturesResponse();
        seriesList = new ArrayList();
        listView = (ListView) findViewById(R.id.listView);
        refreshLayout = (FireworkyPullToRefreshLayout) findViewById(R.id.pullToRefresh);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.post(new MatchFixRefreshTask(this));
    }

    public void loadFixtures() {
        // Each call builds a fresh API for the rootOne base URL and enqueues the schedule request;
        // the callback runs later on Retrofit's callback thread.
        RetrofitApiFactory.createApiWithUrl(settings.loadInfo().getRootOne()).getSchedule().enqueue(new MatchFixCallback(this));
    }

    public void onRefresh() {
        refreshing = true;
        // The 1000 ms delay lets the refresh animation play before MatchFixReloadTask runs.
        refreshLayout.postDelayed(new MatchFixReloadTask(this), 1000);
    }

    public void onPause() {
        super.onPause();
    }
}
