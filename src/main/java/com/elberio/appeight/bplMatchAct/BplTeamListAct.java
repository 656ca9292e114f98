/*
 * Shows the teams of one series in a list with a collapsing header, pull-to-refresh and ads picked
 * from stored config. onCreate reads the series id from the intent and builds the toolbar, list
 * and ads. It then fetches the teams through loadTeams; the reply is handled in
 * BplTeamListCallback, and a tapped row goes to TeamClickListener. The fields refreshing and
 * refreshLayout are shared with helper runnables: onRefresh sets the flag before a delayed load,
 * and loadTeams clears it when there is no connection.
 */
package com.elberio.appeight.bplMatchAct;

import android.content.Context;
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
import com.elberio.appeight.adapter2.TeamAdapter;
import com.elberio.appeight.font.RetrofitApiFactory;
import com.elberio.appeight.prefs.InfoStore;
import com.elberio.appeight.prefs.NetworkUtil;
import com.elberio.appeight.team.Team;
import com.elberio.appeight.team.TeamListResponse;
import com.elberio.appeight.touch.RecyclerTouchListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BplTeamListAct extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener{
    Context context;
    /**
     * Last team list response; TeamClickListener reads it to turn a tapped position into a team
     * id.
     */
    TeamListResponse teamList;
    TeamAdapter adapter;
    RecyclerView recyclerView;
    ArrayList<Team> teams;
    TextView titleView;
    String title;
    FireworkyPullToRefreshLayout refreshLayout;
    private final Handler handler = new Handler();
    String seriesId;
    /**
     * True while a pull-to-refresh is running; TeamListRefresher copies it onto the spinner, and
     * loadTeams resets it when offline.
     */
    boolean refreshing;
    InfoStore adConfig;

    InterstitialAd interstitialAd;

    private AdView bannerAdView;

    /**
     * Built with this activity as its context; onPause and onResume forward to it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Reads the config through adConfig.loadInfo() for each check. An interstitial is built only
     * when the interstitial network is "fb". The banner is AdMob for "admob" and Facebook for
     * "fb"; for any other value the adView frame is left as inflated.
     */
    private void setupAds() {
        if (adConfig.loadInfo().getInterAds().equals("fb")) {
            interstitialAd = new InterstitialAd(this, adConfig.loadInfo().getFbinterId());
            interstitialAd.loadAd();
            // Only a successful load is acted on, by handing the ad and this activity to
            // BplTeamListAdListener; errors, clicks and display events are ignored.
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    new BplTeamListAdListener(BplTeamListAct.this).onAdLoaded(ad);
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
            // Cleared first so the frame never holds more than the one banner added below.
            mainFrameLayout.removeAllViews();
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
            // SMART_BANNER lets AdMob choose the banner height for the screen width.
            adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
            adView.setAdUnitId(adConfig.loadInfo().getGbannerId());
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
            mainFrameLayout.addView(adView);
        } else if (adConfig.loadInfo().getBannerAds().equals("fb")) {
            FrameLayout mainFrameLayout = (FrameLayout) findViewById(R.id.adView);
            mainFrameLayout.removeAllViews();
            // A fixed 50dp-high Facebook banner, added to the frame before loadAd is called.
            bannerAdView = new AdView(this, adConfig.loadInfo().getFbbannerId(), AdSize.BANNER_HEIGHT_50);

            mainFrameLayout.addView(bannerAdView);
            bannerAdView.loadAd();
        }
    }

    /**
     * Sets the collapsing title to a single space and registers BplTeamListTitleListener, which
     * gets every offset change of the app bar along with the collapsing layout to update.
     */
    private void setupToolbar() {
        final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbarLayout.setTitle(" ");
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        appBarLayout.addOnOffsetChangedListener(new BplTeamListTitleListener(this, collapsingToolbarLayout));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The open_main/close_next pair is the reverse of the open_next/close_main pair used when
        // moving forward between these screens.
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bpl_team_list);
        adConfig = new InfoStore(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setupToolbar();
        // The intent must carry extras with "series_id"; loadTeams and TeamClickListener both read
        // this id.
        seriesId = getIntent().getExtras().getString("series_id");
        teams = new ArrayList<>();
        title = "Team List";
        titleView = (TextView) findViewById(R.id.love_music);
        titleView.setText(title);
        recyclerView = (RecyclerView) findViewById(R.id.bplteamlistrecylerview);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        setupAds();
        setupStartApp();

        try {
            // Any failure to load the header image is printed and ignored, so onCreate goes on
            // without a backdrop.
            Picasso.with(this).load(R.drawable.background).into((ImageView) findViewById(R.id.backdrop));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This first request runs before refreshLayout is assigned; it works only because
        // refreshing is still false, so the offline branch of loadTeams does not touch
        // refreshLayout.
        loadTeams();
        refreshLayout = (FireworkyPullToRefreshLayout) findViewById(R.id.pullToRefresh);
        refreshLayout.setOnRefreshListener(this);
        // Posted so it runs once the layout is attached; it sets the spinner from refreshing and
        // calls loadTeams a second time.
        refreshLayout.post(new TeamListRefresher(this));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(context, recyclerView, new TeamClickListener(this)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The Up arrow follows the same exit path as Back.
            onBackPressed();
            overridePendingTransition(R.anim.open_main, R.anim.close_next);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }
    /**
     * Starts StartApp with the id from string resources, turns off its splash and preloads an ad,
     * which is shown at once only when the interstitial network is "startapp".
     */
    private void setupStartApp() {
        StartAppSDK.init(this, getResources().getString(R.string.startappid), true);
        StartAppAd.disableSplash();
        startAppAd.loadAd();
        if (adConfig.loadInfo().getInterAds().equals("startapp")) {
            startAppAd.showAd();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    public void loadTeams() {
        if (NetworkUtil.isConnected(getApplicationContext())) {
            // The result arrives asynchronously in BplTeamListCallback. When offline nothing is
            // fetched, a toast appears and a pull's spinner stops.
            RetrofitApiFactory.createApiWithUrl(adConfig.loadInfo().getRootOne()).getSeriesTeams(seriesId).enqueue(new BplTeamListCallback(this));
        } else {
            Toast.makeText(this, "No active internet connection", Toast.LENGTH_SHORT).show();
            if (refreshing) {
                // The assignment inside the call clears the flag and stops the spinner in one
                // step.
                refreshLayout.setRefreshing(refreshing = false);
            }
        }

    }
    @Override
    public void onRefresh() {
        refreshing = true;
        // BplTeamListLoader runs after 1000 ms, posted on refreshLayout so it runs on the main
        // thread.
        refreshLayout.postDelayed(new BplTeamListLoader(this), 1000);
    }
}
