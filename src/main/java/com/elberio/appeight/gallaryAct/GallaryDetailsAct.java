/*
 * Shows the images of one gallery in a vertical list under a collapsing app bar, with the gallery
 * chosen by an "id" extra from the launching intent. onCreate builds the toolbar, list and ads,
 * then requests the data through loadData, whose Retrofit callback DetailsLoadCallback fills the
 * package-private fields response, items and adapter and attaches the adapter. Pull-to-refresh
 * sets the refreshing flag and schedules loadData after a delay; the callback or the offline path
 * clears the flag and stops the indicator. The helper classes in this package read and write these
 * fields directly, so they are shared state.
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
import com.elberio.appeight.gallery.ImageDetail;
import com.elberio.appeight.gallery.ImageGallery;
import com.elberio.appeight.media.GalleryAdapter;
import com.elberio.appeight.touch.RecyclerTouchListener;

import com.squareup.picasso.Picasso;

import retrofit2.Call;

import java.util.ArrayList;

public class GallaryDetailsAct extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener {
    ImageGallery response;
    Context context;
    GalleryAdapter adapter;
    ArrayList<ImageDetail> items;
    InterstitialAd interstitialAd;
    RecyclerView recyclerView;
    FireworkyPullToRefreshLayout refreshLayout;
    boolean refreshing;
    /**
     * Sent by ListItemClickListener as the tapped entry's URL and passed unchanged to
     * getGalleryItem.
     */
    String itemId;
    TextView titleView;
    /**
     * Shown in titleView and, while the app bar is collapsed, by DetailsOffsetListener.
     */
    String title;
    private final Handler handler = new Handler();
    private AdView bannerAdView;
    private InfoStore adConfig;

    /**
     * Loads Interstitial or Banner Ads
     */
    private void loadAds() {
        // equals is called on the stored strings, so getInterAds() and getBannerAds() must not
        // return null. An interstitial is created only for the value "fballtime", and
        // DetailsInterstitialListener shows it as soon as it loads.
        if (adConfig.loadInfo().getInterAds().equals("fballtime")) {
            interstitialAd = new InterstitialAd(this, adConfig.loadInfo().getFbinterId());
            interstitialAd.loadAd();

            interstitialAd.setAdListener(new DetailsInterstitialListener(this));
        }

        // Only "admob" or "fb" put a banner into the adView frame; removeAllViews first empties
        // it, and any other value leaves the frame untouched.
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
        appBarLayout.addOnOffsetChangedListener(new DetailsOffsetListener(this, collapsingToolbarLayout));
    }

    /**
     * Loads the data from the server
     */
    public void loadData() {

        // Without a connection no request is made, and a pull's refresh indicator is stopped.
        if (NetworkUtil.isConnected(getApplicationContext())) {

            // The base URL comes from the stored info and itemId selects the gallery; enqueue runs
            // the request off the main thread, and Retrofit on Android delivers
            // DetailsLoadCallback back on it.
            Call<ImageGallery> call =
                    RetrofitApiFactory.createApiWithUrl(adConfig.loadInfo().getRootOne())
                            .getGalleryItem(this.itemId);

            call.enqueue(new DetailsLoadCallback(this));

        } else {
            Toast.makeText(this, "No active internet connection", Toast.LENGTH_SHORT).show();
            // Only a pull sets refreshing, so the indicator is touched only then; this also keeps
            // the first call from onCreate, made before refreshLayout is assigned, from using that
            // still-null field.
            if (refreshing) {
                refreshing = false;
                refreshLayout.setRefreshing(refreshing);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity, and the override then replaces its closing animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adConfig = new InfoStore(this);
        setContentView(R.layout.activity_gallary_details);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here because setSupportActionBar has just installed
        // the toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setupCollapsingToolbar();

        // The activity must be started with extras holding "id"; getExtras() returns null when
        // there are none, and this line then throws.
        Bundle extras = getIntent().getExtras();
        itemId = extras.getString("id");


        items = new ArrayList<>();
        title = "Cricket Gallery";
        titleView = findViewById(R.id.love_music);
        titleView.setText(title);

        recyclerView = findViewById(R.id.gallarylisdetailstrecylerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        // adapter is still null here, so the list stays empty until DetailsLoadCallback sets one.
        recyclerView.setAdapter(adapter);

        // A failed backdrop load is only printed, and the screen still opens.
        try {
            Picasso.with(this).load(R.drawable.background).into( (ImageView) findViewById(R.id.backdrop));
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadAds();

        // Runs before refreshLayout is assigned below; the callback arrives later on the main
        // thread, after onCreate has returned and the field is set.
        loadData();

        refreshLayout = findViewById(R.id.pullToRefresh);
        refreshLayout.setOnRefreshListener(this);

        // post runs once the layout is attached and calls loadData a second time, after syncing
        // the indicator with refreshing.
        refreshLayout.post(new DetailsRefreshRunnable(this));

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this.context, recyclerView, new DetailsItemClickListener(this)));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar's up arrow reports android.R.id.home and is handled like the back button.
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
    }


    /**
     * Called through OnRefreshListener. The flag stays true until DetailsLoadCallback, or loadData
     * when offline, clears it, and the reload starts after 1000 ms.
     */
    @Override
    public void onRefresh() {
        this.refreshing = true;
        refreshLayout.postDelayed(new DetailsLoadRunnable(this), 1000);
    }

}
