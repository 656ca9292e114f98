/*
 * Shows a points table fetched with Retrofit from the root URL stored in InfoStore. startRefresh
 * turns the spinner on and, one second later, PointTableLoadTask calls loadPointTable.
 * PointTableCallback then writes response, teams and a new adapter back into this activity and
 * stops the spinner, or calls showLoadError. Swipe-to-refresh goes through
 * PointTableRefreshListener into the same startRefresh path. Ads are chosen from the stored
 * InterAds and BannerAds settings.
 */
package com.elberio.appeight.PointTable;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.elberio.appeight.R;
import com.elberio.appeight.font.RetrofitApiFactory;
import com.elberio.appeight.prefs.InfoStore;
import com.elberio.appeight.prefs.NetworkUtil;

import retrofit2.Call;

import java.util.ArrayList;

public class PointTableAct extends AppCompatActivity {

	private Toolbar toolbar;

	private ActionBar actionBar;

	private View contentView;

	private AdView bannerAdView;
	SwipeRefreshLayout swipeRefreshLayout;

	private InfoStore settings;

	PointTableAdapter adapter;

	InterstitialAd interstitialAd;



	private Call<PointTableResponse> pointTableCall = null;

	/**
	 * response and teams are set by PointTableCallback, not here.
	 */
	PointTableResponse response;

	ArrayList<TeamStanding> teams;

	RecyclerView recyclerView;

	/**
	 * An interstitial is made only when InterAds is "fb", and PointTableAdListener shows it as
	 * soon as it loads. Any BannerAds value other than "admob" or "fb" leaves the banner frame
	 * untouched.
	 */
	private void loadAds(){
		if (settings.loadInfo().getInterAds().equals("fb")){
			interstitialAd = new InterstitialAd(this, settings.loadInfo().getFbinterId());
			interstitialAd.loadAd();
			interstitialAd.setAdListener(new PointTableAdListener(this));
		}

		if (settings.loadInfo().getBannerAds().equals("admob")) {

			FrameLayout layout = (FrameLayout) findViewById(R.id.adView);
			// Clearing the frame first keeps only one banner in it.
			layout.removeAllViews();
			com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
			adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
			adView.setAdUnitId(settings.loadInfo().getGbannerId());
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			layout.addView(adView);

		} else if(settings.loadInfo().getBannerAds().equals("fb")){

			FrameLayout layout = (FrameLayout) findViewById(R.id.adView);
			layout.removeAllViews();
			bannerAdView = new AdView(this, settings.loadInfo().getFbbannerId(), AdSize.BANNER_HEIGHT_50);
			layout.addView(bannerAdView);
			bannerAdView.loadAd();
		}

	}

	private void setupSwipeRefresh() {
		contentView = findViewById(android.R.id.content);

		swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);

		swipeRefreshLayout.setOnRefreshListener(new PointTableRefreshListener(this));

	}

	private void setupToolbar() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		// An empty title leaves just the up arrow in the toolbar.
		actionBar.setTitle("");
	}

	/**
	 * Finishes with the open_main/close_next transition and then lets the default back handling
	 * run.
	 */
	private void closeActivity() {
		finish();
		overridePendingTransition(R.anim.open_main, R.anim.close_next);
		super.onBackPressed();

	}

	@Override
	public void onBackPressed() {
		closeActivity();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				closeActivity();
				overridePendingTransition(R.anim.open_main, R.anim.close_next);
				break;
			default:
				// do nothing
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		settings = new InfoStore(this);
		setContentView(R.layout.activity_point_table);

		teams = new ArrayList<>();

		recyclerView=(RecyclerView)findViewById(R.id.point_table_listrecylerview);
		LinearLayoutManager llm = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(llm);
		// adapter is still null here. Rows appear once PointTableCallback builds and sets a real
		// adapter.
		recyclerView.setAdapter(adapter);


		loadAds();
		setupToolbar();

		setupSwipeRefresh();

		// startRefresh schedules a load one second later, while loadPointTable starts one right
		// away.
		startRefresh();

		loadPointTable();
	}

	/**
	 * Turning the spinner on is posted to the layout's message queue through RefreshRunnable.
	 * Turning it off is applied immediately.
	 */
	void setRefreshing(final boolean refreshing) {
		if (!refreshing) {
			swipeRefreshLayout.setRefreshing(refreshing);

		} else {
			swipeRefreshLayout.post(new RefreshRunnable(this, refreshing));
		}
	}

	/**
	 * Stops the spinner, then picks the message by connectivity: no network gives "No internet
	 * Access", and anything else gives "Something went wrong".
	 */
	final void showLoadError() {
		setRefreshing(false);
		if (!NetworkUtil.isConnected(getApplicationContext())) {
			Toast.makeText(this, "No internet Access", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
		}
	}

	final void startRefresh() {
		setRefreshing(true);
		// The Handler posts to the calling thread's looper, so the delayed load runs on that
		// thread after 1000 ms.
		new Handler().postDelayed(new PointTableLoadTask(this), 1000);
	}

	final void loadPointTable() {
		// A new API instance is built from the stored root URL on every load, and the latest call
		// replaces pointTableCall.
		pointTableCall = RetrofitApiFactory.createApiForUrl(settings.loadInfo().getRootOne()).getPointTable();
		pointTableCall.enqueue(new PointTableCallback(this));
	}

	@Override
	protected void onDestroy() {
		// interstitialAd exists only when InterAds was "fb", hence the null check.
		if (interstitialAd != null) {
			interstitialAd.destroy();}
		super.onDestroy();
	}

}
