/*
 * Lists the galleries under a collapsing app bar and opens GallaryDetailsAct for a tapped entry.
 * onCreate sets up the toolbar, the list, Facebook or AdMob ads and StartApp, then requests the
 * list through loadData, whose ListLoadCallback stores the response, the items and a new
 * StoryListAdapter in the package-private fields. Pull-to-refresh sets refreshing and schedules
 * loadData after 1000 ms; the callback or the offline path clears it again. ListItemClickListener
 * later reads response to find the tapped entry, so these fields are shared with the helper
 * classes.
 */
package com.elberio.appeight.gallaryAct;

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
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elberio.appeight.R;
import com.elberio.appeight.prefs.InfoStore;
import com.elberio.appeight.prefs.NetworkUtil;
import com.elberio.appeight.font.RetrofitApiFactory;
import com.elberio.appeight.feed.GalleryItem;
import com.elberio.appeight.matchdetails.MatchDetailsList;
import com.elberio.appeight.seriesStateAdapter.StoryListAdapter;
import com.elberio.appeight.touch.RecyclerTouchListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import com.squareup.picasso.Picasso;

import retrofit2.Call;

import java.util.ArrayList;

public class GallaryListAct extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener {
    MatchDetailsList response;
    Context context;
    StoryListAdapter adapter;
    ArrayList<GalleryItem> items;
    InterstitialAd interstitialAd;
    RecyclerView recyclerView;
    FireworkyPullToRefreshLayout refreshLayout;
    boolean refreshing;
    TextView titleView;
    String title;
    private final Handler handler = new Handler();
    private AdView bannerAdView;
    private InfoStore adConfig;
    /**
     * Created when the field is initialised; initStartApp loads it, and onPause and onResume pass
     * those lifecycle steps on to it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Loads Interstitial or Banner Ads
     */
    private void loadAds() {
        // Unlike the details screen, the interstitial here is created for the value "fb"; calling
        // equals on the stored strings needs them to be non-null.
        if (adConfig.loadInfo().getInterAds().equals("fb")) {
            interstitialAd = new InterstitialAd(this, adConfig.loadInfo().getFbinterId());
            interstitialAd.loadAd();

            interstitialAd.setAdListener(new ListInterstitialListener(this));
        }

        // Banners work as on the details screen: "admob" adds an AdMob smart banner, "fb" a
        // Facebook 50-high banner, and other values leave the frame alone.
        if (adConfig.loadInfo().getBannerAds().equals("admob")) {
            FrameLayout layout = findViewById(R.id.adView);
            layout.removeAllViews();
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
            adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
            adView.setAdUnitId(adConfig.loadInfo().getGbannerId());
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            layout.addView(adView);
        } else if (adConfig.loadInfo().getBannerAds().equals("fb")) {
            FrameLayout layout = findViewById(R.id.adView);
            layout.removeAllViews();
            bannerAdView = new AdView(this, adConfig.loadInfo().getFbbannerId(), AdSize.BANNER_HEIGHT_50);
            layout.addView(bannerAdView);
            bannerAdView.loadAd();
        }
    }

    /**
     * Sets up collapsing app bars
     */
    private void setupCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        collapsingToolbarLayout.setTitle(" ");

        final AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);

        // hiding & showing the title when toolbar expanded & collapsed
        appBarLayout.addOnOffsetChangedListener(new ListOffsetListener(this, collapsingToolbarLayout));
    }

    private void initStartApp() {
        // The SDK is initialised with the app id from string resources before any StartAppAd call,
        // and the splash ad is turned off.
        StartAppSDK.init(this, getResources().getString(R.string.startappid), true);

        StartAppAd.disableSplash();
        startAppAd.loadAd();

        // The StartApp interstitial is loaded every time but shown only when the stored setting is
        // "startapp".
        if (adConfig.loadInfo().getInterAds().equals("startapp")) {
            startAppAd.showAd();
        }
    }

    /**
     * Loads the data from the server
     */
    public void loadData() {

        // Without a connection no request is made, and a pull's refreshing is cleared.
        if (NetworkUtil.isConnected(getApplicationContext())) {
            // getGalleryList takes no arguments, so every load fetches the whole list from the
            // stored base URL.
            Call<MatchDetailsList> call =
                    RetrofitApiFactory.createApiWithUrl(adConfig.loadInfo().getRootOne())
                            .getGalleryList();

            call.enqueue(new ListLoadCallback(this));

        } else {
            Toast.makeText(this, "No active internet connection", Toast.LENGTH_SHORT).show();
            // Only a pull sets refreshing, so the first call from onCreate, made before
            // refreshLayout is assigned, skips this block.
            if (refreshing) {
                refreshing = false;
                refreshLayout.setRefreshing(refreshing);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity, and the override then sets the closing animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adConfig = new InfoStore(this);
        setContentView(R.layout.activity_gallary_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setupCollapsingToolbar();

        // ListLoadCallback replaces items, so this empty list only covers the time before the
        // first response.
        items = new ArrayList<>();
        title = "Gallery Details";
        titleView = findViewById(R.id.love_music);
        titleView.setText(title);

        recyclerView = findViewById(R.id.gallarylistrecylerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        // adapter is null until ListLoadCallback creates one.
        recyclerView.setAdapter(adapter);

        try {
            Picasso.with(this).load(R.drawable.background).into( (ImageView) findViewById(R.id.backdrop));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // adConfig, set above, must exist before loadAds, loadData and initStartApp, since each
        // reads it.
        loadAds();

        // Runs before refreshLayout is set; Retrofit's callback comes later on the main thread,
        // after onCreate returns.
        loadData();

        initStartApp();

        refreshLayout = findViewById(R.id.pullToRefresh);
        refreshLayout.setOnRefreshListener(this);

        // Runs once the layout is attached and calls loadData again, after syncing the indicator
        // with refreshing.
        refreshLayout.post(new ListRefreshRunnable(this));

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this.context, recyclerView, new ListItemClickListener(this)));

    }

    @Override
    protected void onDestroy() {
        // Only the "fb" setting creates interstitialAd, so it can be null here.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home and is treated as back.
        if (id == android.R.id.home) {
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

    @Override
    protected void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    public void onRefresh() {
        this.refreshing = true;
        // The flag stays true until ListLoadCallback, or the offline path of loadData, clears it.
        refreshLayout.postDelayed(new ListLoadRunnable(this), 1000);
    }

}
