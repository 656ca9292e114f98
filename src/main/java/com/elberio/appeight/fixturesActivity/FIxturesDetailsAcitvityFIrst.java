/*
 * Shows the matches of one series. onCreate reads the series id, sets up the collapsing toolbar
 * and a list with no adapter yet, then fetches the whole schedule through Retrofit.
 * FixturesDetailsCallback gets the reply on the main thread, copies the matching entries into
 * matches and installs a new MatchDetailsAdapter. The refreshing flag is shared with the callback
 * and the runnables: onRefresh sets it, and a finished, failed or offline load clears it while
 * hiding the spinner.
 */
package com.elberio.appeight.fixturesActivity;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elberio.appeight.R;
import com.elberio.appeight.fixtures.MatchDetailsAdapter;
import com.elberio.appeight.font.RetrofitApiFactory;
import com.elberio.appeight.model.FixturesResponse;
import com.elberio.appeight.model.Match;
import com.elberio.appeight.model.ScheduleCategory;
import com.elberio.appeight.prefs.InfoStore;
import com.elberio.appeight.prefs.NetworkUtil;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists only the matches whose series id equals the "id" extra. It is registered as the refresh
 * layout's listener, and onRefresh reloads after one second.
 */
public class FIxturesDetailsAcitvityFIrst extends androidx.appcompat.app.AppCompatActivity implements  FireworkyPullToRefreshLayout.OnRefreshListener {
    ArrayList<ScheduleCategory> categories;
    /**
     * Every match of the latest reply, before filtering by series id.
     */
    ArrayList<Match> allMatches;
    /**
     * Only the matches of seriesId. The callback clears and refills this same list, so it holds
     * the result of the latest successful filter.
     */
    List<Match> matches;
    TextView titleView;
    RecyclerView recyclerView;
    /**
     * Null until the first successful reply; each success builds a fresh one over matches.
     */
    MatchDetailsAdapter adapter;
    FixturesResponse response;
    /**
     * seriesId is the filter key taken from the intent; ToolbarOffsetListener shows title when the
     * bar is fully collapsed.
     */
    String title,seriesId;
    FireworkyPullToRefreshLayout refreshLayout;
    private final Handler handler = new Handler();
    private ArrayList<Object> pendingItems;
    /**
     * True only while a pull-to-refresh is running; it is cleared in the same statement that hides
     * the spinner.
     */
    boolean refreshing;

    private InfoStore settings;
    private AdView bannerAdView;
    InterstitialAd interstitialAd;



    /**
     * The interstitial is built only for the "fb" inter setting. The banner is AdMob for "admob",
     * Audience Network for "fb" and absent for any other value.
     */
    private void setupAds(){
        if (settings.loadInfo().getInterAds().equals("fb")) {
            interstitialAd = new InterstitialAd(this, settings.loadInfo().getFbinterId());
            interstitialAd.loadAd();
            // InterstitialListener shows the ad as soon as it has loaded, reading this field at
            // that moment.
            interstitialAd.setAdListener(new InterstitialListener(this));

        }

        if (settings.loadInfo().getBannerAds().equals("admob")) {

            FrameLayout adViewContainer = findViewById(R.id.adView);
            adViewContainer.removeAllViews();
            com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(this);
            mAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
            mAdView.setAdUnitId(settings.loadInfo().getGbannerId());
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

            mAdView.loadAd(adRequest);

            adViewContainer.addView(mAdView);

        } else if (settings.loadInfo().getBannerAds().equals("fb")) {

            final FrameLayout adViewContainer = findViewById(R.id.adView);
            adViewContainer.removeAllViews();
            bannerAdView = new AdView(this, settings.loadInfo().getFbbannerId(), AdSize.BANNER_HEIGHT_50);
            adViewContainer.addView(bannerAdView);
            bannerAdView.loadAd();

        }
    }

    /**
     * Starts expanded with a one-space title; ToolbarOffsetListener puts the real title in only
     * when fully collapsed.
     */
    private void setupToolbar(){
        final CollapsingToolbarLayout toolbar = findViewById(R.id.collapsing_toolbar);

        toolbar.setTitle(" ");
        final AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);

        appBarLayout.addOnOffsetChangedListener(new ToolbarOffsetListener(this,toolbar));

    }

    public void loadFixtures(){
        if(NetworkUtil.isConnected(this.getApplicationContext())){
            // The whole schedule comes from the stored root URL and is sent asynchronously.
            // Filtering by series happens in the callback, so this returns before any data
            // arrives.
            retrofit2.Call<FixturesResponse> call = RetrofitApiFactory.createApiWithUrl(settings.loadInfo().getRootOne()).getSchedule();
            call.enqueue(new FixturesDetailsCallback(this));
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

        // Created first because loadFixtures and setupAds both read the stored settings.
        settings = new InfoStore(this);

        setContentView(R.layout.activity_fixtures_details_acitvity_first);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setupToolbar();

        // getExtras() must not be null, so the activity has to be started with extras.
        seriesId = getIntent().getExtras().getString("id");

        response = new FixturesResponse();

        categories = new ArrayList<>();
        allMatches = new ArrayList<>();
        pendingItems = new ArrayList<>();
        matches = new ArrayList<>();


        title = "Cricket Fixtures";
        titleView = findViewById(R.id.love_music);
        titleView.setText(title);
        recyclerView = findViewById(R.id.matchmainrecylerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        // adapter is still null here; the callback later sets the filled one.
        recyclerView.setAdapter(adapter);

        try {
            Picasso.with(this)
                    .load(R.drawable.background)
                    .into((ImageView) findViewById(R.id.backdrop));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The request starts before refreshLayout is looked up. Retrofit posts its reply to the
        // main thread, so it arrives after onCreate has assigned it.
        loadFixtures();

        setupAds();

        refreshLayout = findViewById(R.id.pullToRefresh);
        refreshLayout.setOnRefreshListener(this);
        // Runs after onCreate returns: sets the spinner to refreshing, still false, and starts a
        // second load.
        refreshLayout.post(new FixturesDetailsRefresher(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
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
        // Set before the delayed reload so the offline branch and the callback know to stop the
        // spinner.
        refreshing=true;
        refreshLayout.postDelayed(new FixturesDetailsReloader(this), 1000L);
    }
}
