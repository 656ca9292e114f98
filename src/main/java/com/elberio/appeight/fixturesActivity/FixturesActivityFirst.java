/*
 * Shows the full cricket schedule in a pull-to-refresh list under a collapsing toolbar. onCreate
 * reads the stored settings and sends an async schedule request whose reply goes to
 * FixturesResponseCallback. It then sets up Audience Network, AdMob and StartApp ads, wires the
 * refresh layout and adds a touch listener to the list. onRefresh sets the shared refreshing flag
 * and queues FixturesRefreshTask a second later. startAppAd lives as long as the activity and is
 * told of each pause and resume.
 */
package com.elberio.appeight.fixturesActivity;

import android.content.Context;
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
import com.elberio.appeight.fixtures.FixturesAdapter;
import com.elberio.appeight.font.RetrofitApiFactory;
import com.elberio.appeight.model.FixturesResponse;
import com.elberio.appeight.model.ScheduleCategory;
import com.elberio.appeight.prefs.InfoStore;
import com.elberio.appeight.prefs.NetworkUtil;
import com.elberio.appeight.touch.RecyclerTouchListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FixturesActivityFirst extends androidx.appcompat.app.AppCompatActivity implements  FireworkyPullToRefreshLayout.OnRefreshListener {


    ArrayList<ScheduleCategory> categories;
    RecyclerView recyclerView;
    /**
     * Not assigned in onCreate, so the list first gets a null adapter.
     */
    FixturesAdapter adapter;
    FixturesResponse response;
    Context context;
    String title;
    TextView titleView;
    FireworkyPullToRefreshLayout refreshLayout;
    /**
     * Set only by onRefresh; the offline branch of loadFixtures clears it with the spinner.
     */
    boolean refreshing;
    private final Handler handler = new Handler();
    InterstitialAd interstitialAd;
    /**
     * Built during field initialisation with this activity, so it exists before onCreate runs and
     * before setupStartApp initialises the SDK.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    private InfoStore settings;
    private AdView bannerAdView;



    /**
     * The interstitial is built only when the inter setting is exactly "fbsome". The banner is
     * AdMob for "admob", Audience Network for "fb" and absent otherwise.
     */
    private void setupAds(){
        if (settings.loadInfo().getInterAds().equals("fbsome")) {
            interstitialAd = new InterstitialAd(this, settings.loadInfo().getFbinterId());
            interstitialAd.loadAd();
            // The listener gets the activity, so it can reach interstitialAd later.
            interstitialAd.setAdListener(new FixturesInterstitialAdListener(this));

        }

        if (settings.loadInfo().getBannerAds().equals("admob")) {

            FrameLayout adViewContainer = findViewById(R.id.adView);
            // Emptying the container first leaves a single banner if setup runs again.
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
     * Starts expanded with a one-space title; title changes on scroll are left to
     * FixturesAppBarListener.
     */
    private void setupToolbar(){
        final CollapsingToolbarLayout toolbar = findViewById(R.id.collapsing_toolbar);

        toolbar.setTitle(" ");
        final AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);

        appBarLayout.addOnOffsetChangedListener(new FixturesAppBarListener(this,toolbar));

    }

    /**
     * Initialises StartApp with the id string resource and turns its splash off before loading.
     * The ad is shown only for the "startapp" inter setting, independent of setupAds.
     */
    private void setupStartApp(){

        StartAppSDK.init(this, getResources().getString(R.string.startappid), true);

        StartAppAd.disableSplash();
        startAppAd.loadAd();

        if (settings.loadInfo().getInterAds().equals("startapp")) {
            startAppAd.showAd();
        }
    }

    public void loadFixtures(){
        if(NetworkUtil.isConnected(this.getApplicationContext())){
            // The schedule comes from the stored root URL and is sent asynchronously. Retrofit
            // delivers the reply to FixturesResponseCallback on the main thread, so this returns
            // at once.
            retrofit2.Call<FixturesResponse> call = RetrofitApiFactory.createApiWithUrl(settings.loadInfo().getRootOne()).getSchedule();
            call.enqueue(new FixturesResponseCallback(this));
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

        // Created first because loadFixtures, setupAds and setupStartApp all read it.
        settings = new InfoStore(this);

        // The layout must be set before any findViewById below.
        setContentView(R.layout.activity_fixtures_first);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setupToolbar();

        categories = new ArrayList<>();


        title = "Cricket Fixtures";
        titleView = findViewById(R.id.love_music);
        titleView.setText(title);
        recyclerView = findViewById(R.id.fixturesmainrecylerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        try {
            Picasso.with(this)
                    .load(R.drawable.background)
                    .into((ImageView) findViewById(R.id.backdrop));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs before refreshLayout is assigned; the posted reply cannot arrive until onCreate
        // returns.
        loadFixtures();

        setupAds();

        setupStartApp();


        refreshLayout = findViewById(R.id.pullToRefresh);
        refreshLayout.setOnRefreshListener(this);
        // Runs once onCreate returns: sets the spinner to refreshing, still false, and loads
        // again.
        refreshLayout.post(new FixturesRefresher(this));

        // Touches on list items go through RecyclerTouchListener to FixturesItemClickListener,
        // which gets this activity.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(context,recyclerView, new FixturesItemClickListener(this)));

    }


    @Override
    protected void onDestroy() {
        // interstitialAd exists only if setupAds saw "fbsome", hence the null check.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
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
        // Forwarded so the StartApp ad follows the activity's lifecycle.
        startAppAd.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        startAppAd.onResume();
    }
    @Override
    public void onRefresh() {
        // Flag set first so the delayed task's load knows a pull is in progress.
        refreshing=true;

        refreshLayout.postDelayed(new FixturesRefreshTask(this), 1000L);
    }
}
