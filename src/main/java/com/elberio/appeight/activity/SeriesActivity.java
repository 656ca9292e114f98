/*
 * Series list screen that reads the idOFSeries extra and loads the schedule through Retrofit,
 * using the base URL from the stored config, with SeriesCallback handling the result. Each pull
 * sets refreshing and runs SeriesReloadTask one second later. Row taps go to
 * SeriesItemClickListener.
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
import com.elberio.appeight.model.ScheduleCategory;
import com.elberio.appeight.model.Series;
import com.elberio.appeight.model.SeriesAdapter;
import com.elberio.appeight.font.RetrofitApiFactory;
import com.elberio.appeight.prefs.InfoStore;

import java.util.ArrayList;

public class SeriesActivity extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener {

    // UI elements
    ListView listView;
    FireworkyPullToRefreshLayout refreshLayout;

    /**
     * Taken from the idOFSeries extra; getExtras() must be non-null when this screen starts.
     */
    String seriesId;

    // series
    FixturesResponse seriesData;
    ArrayList<ScheduleCategory> scheduleCategories;
    ArrayList<Series> filteredSeries;
    ArrayList<Series> seriesList;

    SeriesAdapter seriesAdapter;
    /**
     * Set true on each pull; no code in this class sets it back to false.
     */
    boolean refreshing;
    private final Handler handler = new Handler();
    private InfoStore appSettings;

    /**
     * The root URL is read from InfoStore on every call, so a changed stored config is used by the
     * next load.
     */
    public void loadSeries() {

        // call retrofit api to update values
        RetrofitApiFactory.createApiWithUrl(appSettings.loadInfo().getRootOne()).getSchedule()
                .enqueue(new SeriesCallback(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appSettings = new InfoStore(this);

        // Set the content view
        setContentView(R.layout.activity_main);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);

        // extract passed seriesID  from previous Activity
        seriesId = getIntent().getExtras().getString("idOFSeries");

        // Empty starting values, so these fields are non-null before the first response arrives.
        seriesData = new FixturesResponse();
        scheduleCategories = new ArrayList<ScheduleCategory>();

        // initialise ui elements
        listView = (ListView) findViewById(R.id.listView);
        refreshLayout = (FireworkyPullToRefreshLayout) findViewById(R.id.pullToRefresh);
        // add pull to refresh listner
        refreshLayout.setOnRefreshListener(this);
        // load series list
        refreshLayout.post(new SeriesRefreshTask(this));

        // The first load is posted through refreshLayout above, not called directly from onCreate.
        listView.setOnItemClickListener(new SeriesItemClickListener(this));

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {

        refreshing = true;
        // The 1000 ms delay runs on the refresh layout's queue, so the reload happens on the UI
        // thread one second after the pull.
        refreshLayout.postDelayed(new SeriesReloadTask(this), 1000L);
    }

}
