/*
 * Shows a series list on a collapsing-toolbar screen. onCreate sets up the toolbar and a Facebook
 * interstitial when the stored config asks for one. It then wires the recycler view and the
 * pull-to-refresh layout, and posts the first reload to that layout. loadSeries is the single
 * fetch path: it checks connectivity, then enqueues the Retrofit call against the stored root URL
 * with a callback that holds this activity. The refreshing flag is shared state: onRefresh sets it
 * and loadSeries clears it when offline.
 */
package com.elberio.appeight.seriesStateAdapter;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elberio.appeight.R;
import com.elberio.appeight.font.RetrofitApiFactory;
import com.elberio.appeight.prefs.InfoStore;
import com.elberio.appeight.prefs.NetworkUtil;
import com.elberio.appeight.series.Series;
import com.elberio.appeight.series.SeriesList;
import com.elberio.appeight.touch.RecyclerTouchListener;

import java.util.ArrayList;

/**
 * Lists the series from the feed at the stored root URL; a row opens SeriesDetailsActivity.
 */
public class SeriesListActivity extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener {
  String title;
  InterstitialAd interstitialAd;
  SeriesList seriesData;
  ArrayList<Series> seriesItems;
  SeriesListAdapter adapter;
  RecyclerView seriesRecycler;
  FireworkyPullToRefreshLayout pullRefresh;
  /**
   * True only while a pull started by onRefresh is pending; loadSeries uses it to decide whether
   * the spinner must be turned off when there is no connection.
   */
  boolean refreshing;
  private InfoStore settings;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    settings = new InfoStore(this);
    setContentView(R.layout.activity_series_list);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
    // A single space keeps the collapsing layout's own title blank; the heading is written into
    // the love_music text view instead.
    collapsingToolbarLayout.setTitle(" ");
    ((AppBarLayout) findViewById(R.id.appbar)).addOnOffsetChangedListener(new CollapsingTitleListener(this, collapsingToolbarLayout));
    title = "Series";
    ((TextView) findViewById(R.id.love_music)).setText(title);

    // An interstitial is created only when the inter-ads value is exactly "fb"; in every other
    // case interstitialAd stays null, which onDestroy checks.
    if (settings.loadInfo().getInterAds().equals("fb")) {
      interstitialAd = new InterstitialAd(this, settings.loadInfo().getFbinterId());
      interstitialAd.loadAd();
      interstitialAd.setAdListener(new InterstitialListener(this));
    }

    seriesRecycler = findViewById(R.id.serieslistrecylerview);
    seriesRecycler.setLayoutManager(new LinearLayoutManager(this));
    seriesRecycler.addOnItemTouchListener(new RecyclerTouchListener(this, seriesRecycler, new SeriesOpenListener(this)));
    pullRefresh = findViewById(R.id.pullToRefresh);
    pullRefresh.setOnRefreshListener(this);
    // Posting to the layout runs the first load after the view is attached, not during onCreate.
    pullRefresh.post(new SeriesListReloadRunnable(this));
  }

  void loadSeries() {
    if (NetworkUtil.isConnected(getApplicationContext())) {
      // The base URL is read from the stored config on each call, so a newly saved root URL is
      // used on the next load.
      RetrofitApiFactory.createApiWithUrl(settings.loadInfo().getRootOne()).getSeries().enqueue(new SeriesListCallback(this));
    } else {
      Toast.makeText(this, "No active internet connection", Toast.LENGTH_SHORT).show();
      if (refreshing) {
        // The assignment clears the flag and stops the spinner in one step.
        pullRefresh.setRefreshing(refreshing = false);
      }
    }
  }

  @Override
  public void onRefresh() {
    refreshing = true;
    // The load runs 1000 ms after the pull, not at once.
    pullRefresh.postDelayed(new SeriesListLoadRunnable(this), 1000);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(R.anim.open_main, R.anim.close_next);
  }

  @Override
  protected void onDestroy() {
    // Null whenever the config did not ask for Facebook interstitials.
    if (interstitialAd != null) {
      interstitialAd.destroy();
    }
    super.onDestroy();
  }
}
