/*
 * Lists the matches of one team in one series, with a collapsing header, pull-to-refresh and
 * banner and interstitial ads picked from stored config. onCreate reads both ids from the intent,
 * builds the screen and sets up ads, then calls loadMatches. The reply goes to
 * BplTeamMatchDetailsCallback, and tapped rows go to BplTeamMatchDetailsClickListener. The fields
 * refreshing and refreshLayout are shared with BplTeamMatchDetailsRefresher and
 * BplTeamMatchDetailsLoader: a pull sets the flag and schedules a delayed load, and loadMatches
 * clears it when offline.
 */
package com.elberio.appeight.bplMatchAct;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elberio.appeight.R;
import com.elberio.appeight.adapter2.MatchListAdapter;
import com.elberio.appeight.font.RetrofitApiFactory;
import com.elberio.appeight.teamdetails.Match;
import com.elberio.appeight.teamdetails.MatchListResponse;
import com.elberio.appeight.prefs.InfoStore;
import com.elberio.appeight.prefs.NetworkUtil;
import com.elberio.appeight.touch.RecyclerTouchListener;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BplTeamMatchDetailsAct extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener{
    Context context;
    MatchListResponse matchList;
    MatchListAdapter matchAdapter ;
    RecyclerView recyclerView;
    ArrayList<Match> matches;
    TextView titleView;
    String title;
    FireworkyPullToRefreshLayout refreshLayout;
    private final Handler handler = new Handler();
    private String seriesId;
    private String teamId;
    /**
     * True during a pull-to-refresh; loadMatches resets it when there is no connection.
     */
    boolean refreshing;
    InfoStore adConfig;

    InterstitialAd interstitialAd;

    private AdView bannerAdView;

    /**
     * Each check rereads the config. A Facebook interstitial is built only for "fb". The banner is
     * AdMob for "admob" and Facebook for "fb"; any other value leaves the adView frame untouched.
     */
    private void setupAds() {
        if (adConfig.loadInfo().getInterAds().equals("fb")) {
            interstitialAd = new InterstitialAd(this, adConfig.loadInfo().getFbinterId());
            interstitialAd.loadAd();
            // Only onAdLoaded does anything: it passes the ad and this activity to
            // BplTeamMatchDetailsAdListener; the other events are ignored.
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    new BplTeamMatchDetailsAdListener(BplTeamMatchDetailsAct.this).onAdLoaded(ad);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });

        }
        if (adConfig.loadInfo().getBannerAds().equals("admob")) {
            FrameLayout mainFrameLayout = (FrameLayout) findViewById(R.id.adView);
            // Removing old children first keeps at most one banner in the frame.
            mainFrameLayout.removeAllViews();
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
            // SMART_BANNER lets AdMob size the banner to the screen width.
            adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
            adView.setAdUnitId(adConfig.loadInfo().getGbannerId());
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
            mainFrameLayout.addView(adView);
        } else if (adConfig.loadInfo().getBannerAds().equals("fb")) {
            FrameLayout mainFrameLayout = (FrameLayout) findViewById(R.id.adView);
            mainFrameLayout.removeAllViews();
            // A 50dp Facebook banner, attached to the frame before it starts loading.
            bannerAdView = new AdView(this, adConfig.loadInfo().getFbbannerId(), AdSize.BANNER_HEIGHT_50);

            mainFrameLayout.addView(bannerAdView);
            bannerAdView.loadAd();
        }
    }
    /**
     * Blanks the collapsing title with a space and lets BplTeamMatchDetailsTitleListener react to
     * each app bar offset change.
     */
    private void setupToolbar() {
        final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbarLayout.setTitle(" ");
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        appBarLayout.addOnOffsetChangedListener(new BplTeamMatchDetailsTitleListener(this, collapsingToolbarLayout));
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reverse transition pair, matching the forward pair used when this screen was opened.
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bpl_team_match_details);
        adConfig = new InfoStore(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Both extras are forwarded by DetailsOfTeamMatchBpl and are the two parameters of the
        // match request.
        seriesId = getIntent().getExtras().getString("series_id");
        teamId = getIntent().getExtras().getString("team_id");
        Log.d("series_id",seriesId);
        Log.d("teamid",teamId);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setupToolbar();
        matches = new ArrayList<>();
        title = "Match Details";
        titleView = (TextView) findViewById(R.id.love_music);
        titleView.setText(title);
        recyclerView = (RecyclerView) findViewById(R.id.bplmatchlistrecylerview);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(matchAdapter);

        try {
            // A failed backdrop load is printed and skipped, so the rest of onCreate still runs.
            Picasso.with(this).load(R.drawable.background).into((ImageView) findViewById(R.id.backdrop));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Ads are requested before the first match fetch.
        setupAds();
        // Runs before refreshLayout is assigned; this works only because refreshing starts false,
        // so the offline branch never reaches refreshLayout on this call.
        loadMatches();
        refreshLayout = (FireworkyPullToRefreshLayout) findViewById(R.id.pullToRefresh);
        refreshLayout.setOnRefreshListener(this);
        // Runs after the layout is attached, syncing the spinner with refreshing and calling
        // loadMatches again.
        refreshLayout.post(new BplTeamMatchDetailsRefresher(this));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(context, recyclerView, new BplTeamMatchDetailsClickListener(this)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The Up arrow exits the same way as Back.
            onBackPressed();
            overridePendingTransition(R.anim.open_main, R.anim.close_next);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onPause() {
        // This screen holds no StartApp ad, so only the framework's pause runs.
        super.onPause();

    }

    public void loadMatches() {
        if (NetworkUtil.isConnected(getApplicationContext())) {
            // The call needs both seriesId and teamId. The response is handled asynchronously in
            // BplTeamMatchDetailsCallback. When offline a toast appears and a pull's spinner stops.
            RetrofitApiFactory.createApiWithUrl(adConfig.loadInfo().getRootOne()).getTeamMatches(seriesId, teamId).enqueue(new BplTeamMatchDetailsCallback(this));
        } else {
            Toast.makeText(this, "No active internet connection", Toast.LENGTH_SHORT).show();
            if (refreshing) {
                // Clears the flag and stops the spinner in the same statement.
                refreshLayout.setRefreshing(refreshing = false);
            }
        }

    }

    @Override
    public void onRefresh() {
        refreshing = true;
        // Waits 1000 ms before BplTeamMatchDetailsLoader runs on the main thread through
        // refreshLayout.
        refreshLayout.postDelayed(new BplTeamMatchDetailsLoader(this), 1000);
    }


}
