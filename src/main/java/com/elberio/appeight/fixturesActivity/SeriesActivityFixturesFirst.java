/*
 * onCreate sets up the collapsing toolbar and a list with no adapter, then requests the whole
 * schedule through Retrofit. The reply goes to SeriesResponseCallback, which is given this
 * activity and so can reach its package-visible fields. A pull sets refreshing and posts
 * SeriesLoadTask one second later, while the no-network branch of loadFixtures clears the flag
 * together with the spinner. Touches on list items go through RecyclerTouchListener to
 * SeriesItemClickListener.
 */
package com.elberio.appeight.fixturesActivity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elberio.appeight.R;
import com.elberio.appeight.fixtures.SeriesFixAdapter;
import com.elberio.appeight.model.FixturesResponse;
import com.elberio.appeight.model.Series;
import com.elberio.appeight.model.ScheduleCategory;
import com.elberio.appeight.prefs.InfoStore;
import com.elberio.appeight.touch.RecyclerTouchListener;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Series fixtures screen. No ads are set up here. categoryId comes from the "id" extra.
 */
public class SeriesActivityFixturesFirst extends androidx.appcompat.app.AppCompatActivity implements  FireworkyPullToRefreshLayout.OnRefreshListener {
    ArrayList<ScheduleCategory> categories;
    /**
     * allSeries and seriesList start empty in onCreate; nothing else in this class writes them.
     */
    ArrayList<Series> allSeries;
    List<Series> seriesList;
    TextView titleView;
    RecyclerView recyclerView;
    SeriesFixAdapter adapter;
    FixturesResponse response;
    /**
     * categoryId holds the intent value; title is set on the header text view.
     */
    String title,categoryId;
    FireworkyPullToRefreshLayout refreshLayout;
    private final Handler handler = new Handler();
    /**
     * Set only by onRefresh; cleared along with the spinner in the offline branch.
     */
    boolean refreshing;
    Context context;
    private InfoStore settings;

    /**
     * Starts expanded with a one-space title; scroll changes are left to SeriesAppBarListener.
     */
    private void setupToolbar(){
        final CollapsingToolbarLayout toolbar = findViewById(R.id.collapsing_toolbar);

        toolbar.setTitle(" ");
        final AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);

        appBarLayout.addOnOffsetChangedListener(new SeriesAppBarListener(this,toolbar));

    }

    public void loadFixtures(){
        // Uses fully qualified NetworkUtil and RetrofitApiFactory, the same classes the other
        // fixture screens import. The request is async, so this returns before any data.
        if(com.elberio.appeight.prefs.NetworkUtil.isConnected(this.getApplicationContext())){
            retrofit2.Call<FixturesResponse> call = com.elberio.appeight.font.RetrofitApiFactory.createApiWithUrl(settings.loadInfo().getRootOne()).getSchedule();
            call.enqueue(new SeriesResponseCallback(this));
        }
        else
        {
            Toast.makeText(this, "No active internet connection",Toast.LENGTH_SHORT).show();
            // Only a pull sets refreshing, and refreshLayout is set by then.
            if (refreshing) {
                refreshLayout.setRefreshing(refreshing = false);
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.open_main,R.anim.close_next);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created first because loadFixtures reads the root URL from it.
        settings = new InfoStore(this);

        setContentView(R.layout.activity_series_fixtures_first);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setupToolbar();

        // getExtras() must not be null, so the activity has to be started with extras.
        categoryId = getIntent().getExtras().getString("id");

        response = new FixturesResponse();

        categories = new ArrayList<>();

        allSeries = new ArrayList<>();
        seriesList = new ArrayList<>();


        title = "Cricket Fixtures";
        titleView = findViewById(R.id.love_music);
        titleView.setText(title);
        recyclerView = findViewById(R.id.seriesmainrecylerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        // adapter is still null here.
        recyclerView.setAdapter(adapter);

        // A backdrop load error is only logged, so the screen still opens.
        try {
            Picasso.with(this)
                    .load(R.drawable.background)
                    .into((ImageView) findViewById(R.id.backdrop));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The request starts before refreshLayout is looked up; Retrofit posts its reply to the
        // main thread, after onCreate returns.
        loadFixtures();

        refreshLayout = findViewById(R.id.pullToRefresh);
        refreshLayout.setOnRefreshListener(this);
        // Posted task runs once onCreate returns, after the layout is attached.
        refreshLayout.post(new SeriesRefreshTask(this));

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(context,recyclerView, new SeriesItemClickListener(this)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // The Up arrow behaves like Back.
                onBackPressed();
                overridePendingTransition(R.anim.open_main,R.anim.close_next);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onRefresh() {
        refreshing=true;
        // Flag set before SeriesLoadTask is queued 1000 ms later, so a later offline loadFixtures
        // stops the spinner.
        refreshLayout.postDelayed(new SeriesLoadTask(this), 1000L);
    }
}
