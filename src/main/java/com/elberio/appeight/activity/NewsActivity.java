/*
 * Shows a cricket news list fetched over Retrofit, under a collapsing toolbar, with
 * pull-to-refresh and ads chosen by strings in the stored InfoStore record. loadNews enqueues the
 * request with NewsCallback; onCreate calls it directly and also posts NewsRefreshTask, while a
 * pull posts NewsReloadTask one second later. Item taps go to NewsItemClickListener and toolbar
 * collapse to CollapseTitleListener, both given this activity. A Facebook interstitial created in
 * loadAds is destroyed in onDestroy.
 */
package com.elberio.appeight.activity;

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
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elberio.appeight.R;
import com.elberio.appeight.font.RetrofitApiFactory;
import com.elberio.appeight.newsdata.Article;
import com.elberio.appeight.newsdata.StoriesResponse;
import com.elberio.appeight.newsfeed.StoryAdapter;
import com.elberio.appeight.prefs.InfoStore;
import com.elberio.appeight.prefs.NetworkUtil;
import com.elberio.appeight.touch.RecyclerTouchListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;

public class NewsActivity extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener {
    /**
     * Built when the field is initialised, with this activity; onPause and onResume forward to it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Null unless the interstitial type is "fb" or "fbsome", which is why onDestroy checks it
     * before destroying.
     */
    InterstitialAd interstitialAd;
    private final String className = NewsActivity.class.getSimpleName();
    private final Handler handler = new Handler();
    boolean refreshing;
    FireworkyPullToRefreshLayout pullToRefresh;
    String title;
    TextView titleView;
    StoriesResponse newsRepository;
    InfoStore settings;
    ArrayList<Article> newsItems;
    RecyclerView recyclerView;
    Context context;
    StoryAdapter adapter;
    private AdView bannerAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new InfoStore(this);
        setContentView(R.layout.activity_news);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The custom titleView shows the title, so the action bar's own title is hidden; the up
        // arrow is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setupAppBar();
        newsItems = new ArrayList();
        title = "Cricket News";
        titleView = (TextView) findViewById(R.id.love_music);
        titleView.setText(title);
        recyclerView = (RecyclerView) findViewById(R.id.newslistrecylerview);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // adapter is still null here, so the list stays empty until a response installs one.
        recyclerView.setAdapter(adapter);
        // An exception while loading the backdrop is caught and printed, so the screen still opens
        // without the image.
        try {
            com.squareup.picasso.Picasso.with(this).load(R.drawable.background).into((ImageView) findViewById(R.id.backdrop));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first request starts here, before the ads, StartApp and the refresh layout are set
        // up.
        loadNews();
        loadAds();
        setupStartApp();
        pullToRefresh = (FireworkyPullToRefreshLayout) findViewById(R.id.pullToRefresh);
        pullToRefresh.setOnRefreshListener(this);
        pullToRefresh.post(new NewsRefreshTask(this));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(context, recyclerView, new NewsItemClickListener(this)));
    }

    private void loadAds() {
        FrameLayout adContainer;
        // Both "fb" and "fbsome" create the Facebook interstitial, handled by
        // InterstitialListener2.
        if (settings.loadInfo().getInterAds().equals("fb") || settings.loadInfo().getInterAds().equals("fbsome")) {
            interstitialAd = new InterstitialAd(this, settings.loadInfo().getFbinterId());
            interstitialAd.loadAd();
            interstitialAd.setAdListener(new InterstitialListener2(this));
        }
        // "admob" builds a Google SMART_BANNER and "fb" a Facebook 50dp banner; here the Facebook
        // banner is chosen by "fb", unlike MainActivity's "fbs". Other values leave the container
        // alone, and removeAllViews first means it ends up holding just the new banner.
        if (settings.loadInfo().getBannerAds().equals("admob")) {
            adContainer = (FrameLayout) findViewById(R.id.adView);
            adContainer.removeAllViews();
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
            adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
            adView.setAdUnitId(settings.loadInfo().getGbannerId());
            adView.loadAd(new AdRequest.Builder().build());
            adContainer.addView(adView);
        } else if (settings.loadInfo().getBannerAds().equals("fb")) {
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
        appBarLayout.addOnOffsetChangedListener(new CollapseTitleListener(this, collapsingToolbar));
    }

    private void setupStartApp() {
        // Initialises StartApp with the app id from string resources and turns off its splash ad.
        // The ad always loads but is shown at once only when the interstitial type is "startapp".
        StartAppSDK.init(this, getResources().getString(R.string.startappid), true);
        StartAppAd.disableSplash();
        startAppAd.loadAd();
        if (settings.loadInfo().getInterAds().equals("startapp")) {
            startAppAd.showAd();
        }
    }

    public void loadNews() {
        // Offline, no request is made and a short toast reports it.
        if (NetworkUtil.isConnected(getApplicationContext())) {
            // Each call builds a fresh API for the rootOne base URL from the stored record.
            RetrofitApiFactory.createApiWithUrl(settings.loadInfo().getRootOne()).getNews().enqueue(new NewsCallback(this));
        } else {
            Toast.makeText(this, "No active internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow is handled; other items go to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        // onBackPressed already sets this transition; it is set again here.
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

    public void onRefresh() {
        refreshing = true;
        // The 1000 ms delay keeps the refresh animation visible before NewsReloadTask runs.
        pullToRefresh.postDelayed(new NewsReloadTask(this), 1000);
    }

    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
