/*
 * Shows the squad of one team in one series, with a collapsing header, pull-to-refresh and ads
 * picked from stored config. onCreate reads the series and team ids from the intent, sets up the
 * toolbar and ads, builds the list and then calls loadPlayers. The reply is handled in
 * BplTeamSquadListCallback. The fields refreshing and refreshLayout link onRefresh,
 * BplTeamSquadListRefresher, BplTeamSquadListLoader and the offline branch of loadPlayers.
 */
package com.elberio.appeight.bplMatchAct;

import android.os.Bundle;
import android.os.Handler;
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
import com.elberio.appeight.adapter2.SquadAdapter;
import com.elberio.appeight.font.RetrofitApiFactory;
import com.elberio.appeight.teamdetails.Player;
import com.elberio.appeight.prefs.InfoStore;
import com.elberio.appeight.prefs.NetworkUtil;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BplTeamSquadListDetailsAct extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener{
    SquadAdapter playerAdapter ;
    RecyclerView recyclerView;
    ArrayList<Player> players;
    TextView titleView;
    String title;
    FireworkyPullToRefreshLayout refreshLayout;
    private final Handler handler = new Handler();
    private String seriesId;
    private String teamId;
    /**
     * Set by a pull-to-refresh and cleared by loadPlayers when there is no connection.
     */
    boolean refreshing;
    private InfoStore adConfig;

    InterstitialAd interstitialAd;
    private AdView bannerAdView;

    /**
     * The config is reread for each check. A Facebook interstitial is built only for "fb". The
     * banner is AdMob for "admob" and Facebook for "fb"; other values add no banner.
     */
    private void setupAds() {
        if (adConfig.loadInfo().getInterAds().equals("fb")) {
            interstitialAd = new InterstitialAd(this, adConfig.loadInfo().getFbinterId());
            interstitialAd.loadAd();
            // Only a loaded ad is handled, by BplTeamSquadListAdListener with this activity; the
            // other callbacks do nothing.
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    new BplTeamSquadListAdListener(BplTeamSquadListDetailsAct.this).onAdLoaded(ad);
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
            // Old views are removed first so only this banner sits in the frame.
            mainFrameLayout.removeAllViews();
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
            // SMART_BANNER leaves the height to AdMob for the current screen width.
            adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
            adView.setAdUnitId(adConfig.loadInfo().getGbannerId());
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
            mainFrameLayout.addView(adView);
        } else if (adConfig.loadInfo().getBannerAds().equals("fb")) {
            FrameLayout mainFrameLayout = (FrameLayout) findViewById(R.id.adView);
            mainFrameLayout.removeAllViews();
            // A 50dp Facebook banner, placed in the frame before loadAd starts.
            bannerAdView = new AdView(this, adConfig.loadInfo().getFbbannerId(), AdSize.BANNER_HEIGHT_50);

            mainFrameLayout.addView(bannerAdView);
            bannerAdView.loadAd();
        }
    }
    /**
     * Sets a one-space title and registers BplTeamSquadListTitleListener for app bar offset
     * changes.
     */
    private void setupToolbar() {
        final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbarLayout.setTitle(" ");
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        appBarLayout.addOnOffsetChangedListener(new BplTeamSquadListTitleListener(this, collapsingToolbarLayout));
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reverse pair of the forward open_next/close_main transition.
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before setupAds and loadPlayers, both of which read the config from it.
        adConfig = new InfoStore(this);
        setContentView(R.layout.activity_bpl_team_squad_list_details);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The intent must carry extras; both ids are passed to the squad request.
        seriesId = getIntent().getExtras().getString("series_id");
        teamId = getIntent().getExtras().getString("team_id");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setupToolbar();
        // Here ads are set up before the list view is looked up.
        setupAds();
        players = new ArrayList<>();
        title = "Team Squad";
        titleView = (TextView) findViewById(R.id.love_music);
        titleView.setText(title);
        recyclerView = (RecyclerView) findViewById(R.id.bplplayerlistrecylerview);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(playerAdapter);

        try {
            // Backdrop failures are printed and ignored.
            Picasso.with(this).load(R.drawable.background).into((ImageView) findViewById(R.id.backdrop));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // refreshing is still false and refreshLayout not yet assigned, so an offline result here
        // only shows the toast.
        loadPlayers();
        refreshLayout = (FireworkyPullToRefreshLayout) findViewById(R.id.pullToRefresh);
        refreshLayout.setOnRefreshListener(this);
        // After layout, syncs the spinner with refreshing and calls loadPlayers once more.
        refreshLayout.post(new BplTeamSquadListRefresher(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Up behaves like Back.
            onBackPressed();
            overridePendingTransition(R.anim.open_main, R.anim.close_next);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onPause() {
        super.onPause();

    }

    public void loadPlayers() {
        if (NetworkUtil.isConnected(getApplicationContext())) {
            // Needs both ids. Results arrive asynchronously in BplTeamSquadListCallback. When
            // offline a toast appears and a pull's spinner stops.
            RetrofitApiFactory.createApiWithUrl(adConfig.loadInfo().getRootOne()).getSquad(seriesId, teamId).enqueue(new BplTeamSquadListCallback(this));
        } else {
            Toast.makeText(this, "No active internet connection", Toast.LENGTH_SHORT).show();
            if (refreshing) {
                // One statement resets the flag and stops the spinner.
                refreshLayout.setRefreshing(refreshing = false);
            }
        }

    }
    @Override
    public void onRefresh() {
        refreshing = true;
        // BplTeamSquadListLoader runs on the main thread 1000 ms after the pull.
        refreshLayout.postDelayed(new BplTeamSquadListLoader(this), 1000);
    }
}
