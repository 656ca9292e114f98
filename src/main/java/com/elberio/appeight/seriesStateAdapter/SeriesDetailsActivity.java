/*
 * Shows one series as three vertical lists, for matches, galleries and news, each with its own tap
 * listener. onCreate reads the series id, sets the title, builds the lists and starts a refresh.
 * startRefresh shows the spinner and a second later runs SeriesDetailsReloader. loadDetails
 * requests the series from the API without blocking, handing the response to
 * SeriesDetailsCallback. showLoadError stops the spinner and tells the user whether the failure
 * came from a missing connection.
 */
package com.elberio.appeight.seriesStateAdapter;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elberio.appeight.R;
import com.elberio.appeight.feed.FeedResponse;
import com.elberio.appeight.feed.GalleryItem;
import com.elberio.appeight.feed.MatchSummary;
import com.elberio.appeight.feed.NewsItem;
import com.elberio.appeight.font.RetrofitApiFactory;
import com.elberio.appeight.prefs.InfoStore;
import com.elberio.appeight.prefs.NetworkUtil;
import com.elberio.appeight.touch.RecyclerTouchListener;

import java.util.ArrayList;

/**
 * One series from the feed: its matches, galleries and news, each row opening its own screen.
 * Started with the series "id" and "title".
 */
public class SeriesDetailsActivity extends AppCompatActivity {
  FeedResponse seriesInfo;
  ArrayList<MatchSummary> matchList;
  ArrayList<GalleryItem> galleryList;
  ArrayList<NewsItem> newsList;
  OngoingMatchesAdapter matchAdapter;
  StoryListAdapter galleryAdapter;
  OngoingNewsAdapter newsAdapter;
  RecyclerView matchRecycler, galleryRecycler, newsRecycler;
  SwipeRefreshLayout refreshLayout;
  /**
   * Consulted for the API root URL each time loadDetails runs.
   */
  private InfoStore settings;
  private String seriesId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    settings = new InfoStore(this);
    setContentView(R.layout.activity_series_details);
    // getStringExtra gives null when the id is absent, and that null is then what loadDetails
    // sends.
    seriesId = getIntent().getStringExtra("id");
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

    matchRecycler = setupList(R.id.seriesmatchrecylerview, new DetailsOpenListener(this));
    galleryRecycler = setupList(R.id.seriesgalleryrecylerview, new GalleryOpenListener(this));
    newsRecycler = setupList(R.id.seriesnewsrecylerview, new NewsOpenListener(this));

    refreshLayout = findViewById(R.id.swipe_refresh_layout);
    refreshLayout.setOnRefreshListener(new SeriesRefreshListener(this));
    startRefresh();
  }

  private RecyclerView setupList(int id, RecyclerTouchListener.OnItemClickListener listener) {
    RecyclerView recyclerView = findViewById(id);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Each list gets its own RecyclerTouchListener, built with the click listener passed in, so
    // taps on its rows go to that listener.
    recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, listener));
    return recyclerView;
  }

  void setRefreshing(final boolean refreshing) {
    if (!refreshing) {
      // Turning the spinner off takes effect at once.
      refreshLayout.setRefreshing(refreshing);
    } else {
      // Turning it on is posted to the layout's queue, so it runs on the main thread after the
      // pending work, such as the first layout pass when called from onCreate.
      refreshLayout.post(new RefreshStateRunnable(this, refreshing));
    }
  }

  void showLoadError() {
    setRefreshing(false);
    // Checked at the time of the error: no connected network gives the no-internet message, and
    // any other case gives the generic one.
    if (!NetworkUtil.isConnected(getApplicationContext())) {
      Toast.makeText(this, "No internet Access", Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
    }
  }

  void startRefresh() {
    setRefreshing(true);
    // Waits 1000 ms on a Handler bound to the calling thread's looper, which here is the main
    // thread.
    new Handler().postDelayed(new SeriesDetailsReloader(this), 1000);
  }

  void loadDetails() {
    // enqueue returns at once, and the result arrives later in SeriesDetailsCallback.
    RetrofitApiFactory.createApiWithUrl(settings.loadInfo().getRootOne()).getSeriesDetails(seriesId).enqueue(new SeriesDetailsCallback(this));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Sends the toolbar arrow through onBackPressed, so it gets the same exit animation as the
      // back key.
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Called after super has started finishing the activity, this sets the animations used for
    // leaving the screen.
    overridePendingTransition(R.anim.open_main, R.anim.close_next);
  }
}
