/*
 * Shows current matches under a collapsing toolbar, with a bottom sheet for details and ads chosen
 * by strings in the stored InfoStore record. loadMatches enqueues a Retrofit request answered by
 * ScoreCallback, which replaces matches and adapter together and stops the refresh spinner. A pull
 * calls onRefresh, which posts RefreshRunnable to rerun loadMatches one second later.
 * MainItemClickListener reads matches, bottomSheetView and bottomSheet, and OffsetChangedListener
 * reads title, so onCreate must set these before either listener fires.
 */
package com.elberio.appeight.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.elberio.appeight.R;
import com.elberio.appeight.font.RetrofitApiFactory;
import com.elberio.appeight.match.MatchDetail;
import com.elberio.appeight.prefs.InfoStore;
import com.elberio.appeight.prefs.NetworkUtil;
import com.elberio.appeight.adapter.ScoreAdapter;
import com.elberio.appeight.touch.RecyclerTouchListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Timer;

public class MainActivity extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener {
    View coordinator;
    private Timer timer = new Timer();
    /**
     * Set true by onRefresh and cleared by ScoreCallback when a successful response or a failure
     * arrives.
     */
    boolean refreshing;
    FireworkyPullToRefreshLayout pullToRefresh;
    private final Handler handler = new Handler();
    ScoreAdapter adapter;
    /**
     * Starts empty and is swapped for each successful response body; click positions index into
     * it, so it must be the same list the current adapter shows.
     */
    ArrayList<MatchDetail> matches;
    RecyclerView recyclerView;
    Context context;
    String title;
    TextView titleView;
    String selectedTitle;
    View bottomSheetView;
    BottomSheetBehavior bottomSheet;
    /**
     * Stays null unless the interstitial type is "fb"; InterstitialListener reads this field to
     * show the ad.
     */
    InterstitialAd interstitialAd;
    private AdView bannerAd;
    /**
     * Built when the field is initialised, with this activity; onPause and onResume forward to it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    InfoStore settings;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        coordinator = findViewById(android.R.id.content);
        settings = new InfoStore(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The title is shown by titleView and, once the bar collapses, by the collapsing toolbar,
        // so the action bar's own title is hidden; the up arrow is handled in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setupAppBar();
        matches = new ArrayList();
        title = "Live Score";
        titleView = (TextView) findViewById(R.id.love_music);
        titleView.setText(title);
        recyclerView = (RecyclerView) findViewById(R.id.mainscorelistrecylerview);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        bottomSheetView = findViewById(R.id.bottomSheet);
        bottomSheet = BottomSheetBehavior.from(bottomSheetView);
        recyclerView.setLayoutManager(mLayoutManager);
        // adapter is still null here, so the list is empty until ScoreCallback installs a
        // ScoreAdapter.
        recyclerView.setAdapter(adapter);
        // Any exception while loading the backdrop is caught and printed, so the screen still
        // opens without the image.
        try {
            com.squareup.picasso.Picasso.with(this).load(R.drawable.navback).into((ImageView) findViewById(R.id.backdrop));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadAds();
        setupStartApp();
        pullToRefresh = (FireworkyPullToRefreshLayout) findViewById(R.id.pullToRefresh);
        pullToRefresh.setOnRefreshListener(this);
        // Posts MainRefreshRunnable to the refresh layout's queue, so it runs after onCreate
        // returns.
        pullToRefresh.post(new MainRefreshRunnable(this));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(context, recyclerView, new MainItemClickListener(this)));
    }

    private void loadAds() {
        FrameLayout adContainer;
        // A Facebook interstitial is created only for the type "fb". Its listener shows it as soon
        // as it loads. getInterAds must not return null.
        if (settings.loadInfo().getInterAds().equals("fb")) {
            interstitialAd = new InterstitialAd(this, settings.loadInfo().getFbinterId());
            interstitialAd.loadAd();
            interstitialAd.setAdListener(new InterstitialListener(this));
        }
        // "admob" builds a Google SMART_BANNER and "fbs" a Facebook 50dp banner. Any other value
        // leaves the container untouched. removeAllViews runs first so the container ends up
        // holding just the new banner.
        if (settings.loadInfo().getBannerAds().equals("admob")) {
            adContainer = (FrameLayout) findViewById(R.id.adView);
            adContainer.removeAllViews();
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
            adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
            adView.setAdUnitId(settings.loadInfo().getGbannerId());
            adView.loadAd(new AdRequest.Builder().build());
            adContainer.addView(adView);
        } else if (settings.loadInfo().getBannerAds().equals("fbs")) {
            adContainer = (FrameLayout) findViewById(R.id.adView);
            adContainer.removeAllViews();
            bannerAd = new AdView(this, settings.loadInfo().getFbbannerId(), AdSize.BANNER_HEIGHT_50);
            adContainer.addView(bannerAd);
            bannerAd.loadAd();
        }
    }

    private void setupAppBar() {
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        appBarLayout.addOnOffsetChangedListener(new OffsetChangedListener(this, collapsingToolbar));
    }

    private void setupStartApp() {
        // Initialises StartApp with the app id from string resources and turns off its splash ad.
        // loadAd always runs, but the ad is shown at once only when the interstitial type equals
        // "startapp".
        StartAppSDK.init(this, getResources().getString(R.string.startappid), true);
        StartAppAd.disableSplash();
        startAppAd.loadAd();
        if (settings.loadInfo().getInterAds().equals("startapp")) {
            startAppAd.showAd();
        }
    }

    public void loadMatches() {
        // With no connection no request is made; a long snackbar on the content view reports it.
        if (NetworkUtil.isConnected(getApplicationContext())) {
            // Each call builds a fresh API for the rootOne base URL taken from the stored record.
            RetrofitApiFactory.createApiWithUrl(settings.loadInfo().getRootOne()).getCurrentMatches().enqueue(new ScoreCallback(this));
        } else {
            Snackbar.make(coordinator, R.string.string_internet_connection_not_available, Snackbar.LENGTH_LONG).show();
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home arrow is handled here; other items go to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        // onBackPressed above already sets the same transition; this call sets it again.
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
        return true;
    }

    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    protected void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    protected void onDestroy() {
        // Cancels the timer before the superclass teardown, so no task scheduled on it runs after
        // the activity is gone.
        timer.cancel();
        super.onDestroy();
    }

    public void onRefresh() {
        refreshing = true;
        // The 1000 ms delay keeps the refresh animation showing before RefreshRunnable calls
        // loadMatches.
        pullToRefresh.postDelayed(new RefreshRunnable(this), 1000);
    }
}
