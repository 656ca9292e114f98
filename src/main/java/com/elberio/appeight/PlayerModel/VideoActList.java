/*
 * Lists videos in a two-column grid fetched with a Retrofit call, with pull-to-refresh, a loading
 * indicator, error dialogs and ads picked by stored settings. onCreate first wires the grid,
 * toolbar and refresh layout, then turns on the indicator, enqueues the request, loads banner and
 * interstitial ads and starts StartApp. The request reports back through VideoListCallback.
 * showLoading, showError, setRefreshing and loadVideos are package-visible for the helper classes
 * this activity passes itself to. Each ad choice is read from InfoStore.loadInfo() where it is
 * used, and both the back key and the toolbar's home arrow exit through goBack.
 */
package com.elberio.appeight.PlayerModel;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.InterstitialAd;
import com.github.javiersantos.bottomdialogs.BottomDialog;
import com.google.android.gms.ads.AdRequest;
import com.elberio.appeight.R;
import com.elberio.appeight.font.RetrofitApiFactory;
import com.elberio.appeight.prefs.InfoStore;
import com.elberio.appeight.prefs.NetworkUtil;
import com.elberio.appeight.touch.RecyclerTouchListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;

public class VideoActList extends AppCompatActivity {

    /**
     * Gives each grid cell equal gaps by splitting the spacing across columns; with includeEdge,
     * the outer edges also get the full spacing.
     */
    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // The column comes from the adapter position, so position 5 in a 2-column grid is
            // column 1.
            int column = position % spanCount;

            if (includeEdge) {
                // Worked with spacing 30 and 2 columns: column 0 gets left 30 and right 15, and
                // column 1 gets left 15 and right 30, so the middle gap is 15 + 15 = 30, matching
                // the edges. With spacing 25, integer division gives 12 and 13, which still sum to
                // 25.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                // Only the first row gets a top inset; every later row is separated by the bottom
                // inset of the row above.
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // Without edges, the outer sides get 0. For spacing 30 and 2 columns, column 0
                // gets left 0 and right 15, and column 1 gets left 15 and right 0.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                // Here every row except the first gets a top inset, and no bottom inset is set.
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }

    /**
     * Columns of the grid, also given to its spacing decoration.
     */
    private static final int COLUMN_COUNT = 2;

    VideoAdapter videoAdapter;

    private View contentView;
    SwipeRefreshLayout swipeRefresh;
     ArrayList<VideoItem> videos;
     RecyclerView recyclerView;
     VideoFeed videoFeed;
     String videoUrl;
     String category;


    private androidx.appcompat.app.ActionBar actionBar;
    private Toolbar toolbar;
    /**
     * Created with this activity during field initialization, before onCreate runs; initStartApp
     * later initializes the SDK and loads an ad into it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    com.facebook.ads.InterstitialAd fbInterstitial;
    private com.facebook.ads.AdView fbBanner;
    private InfoStore appSettings;


    /**
     * Holds the latest call built by loadVideos; each call replaces it.
     */
    private retrofit2.Call<VideoFeed> loadTask = null;



    @Override
    public void onBackPressed() {
        // Goes through goBack so the back key uses the same exit transition as the home arrow.
        goBack();
    }

    private void setupToolbar() {
        toolbar=findViewById(R.id.toolbar);



        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        // Enables the up arrow, whose taps arrive in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle("");

    }

    private void setupSwipeRefresh() {
        contentView = findViewById(android.R.id.content);
        // swipeRefresh must be assigned before showLoading runs, because setRefreshing goes
        // through it.
        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this));
    }


    private int dpToPx(int dp) {
        // Converts dp to pixels for the current screen and rounds the result; 10 dp at density 3.0
        // gives 30 px.
        int px = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
        return px;
    }


    private void loadAds()
    {
        // The Facebook interstitial is built only for interAds "fb" or "fbsome"; otherwise
        // fbInterstitial stays null, which onDestroy checks.
        if (appSettings.loadInfo().getInterAds().equals("fb")
                || appSettings.loadInfo().getInterAds().equals("fbsome")
                )
        {

            fbInterstitial= new InterstitialAd(this,appSettings.loadInfo().getFbinterId());
            fbInterstitial.setAdListener(new InterstitialListener(this));
            fbInterstitial.loadAd();

        }
        // Banner choice: "admob" gives an AdMob smart banner, "fb" gives a Facebook banner of
        // height 50, and any other value leaves the container as laid out.
        if (appSettings.loadInfo().getBannerAds().equals("admob"))
        {

            FrameLayout adContainer = findViewById(R.id.adView);
            // Clearing the container first stops a repeated call from stacking two banners.
            adContainer.removeAllViews();
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
            adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
            adView.setAdUnitId(appSettings.loadInfo().getGbannerId());
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            adView.loadAd(adRequest);

            adContainer.addView(adView);
        }
        else if (appSettings.loadInfo().getBannerAds().equals("fb"))
        {
            FrameLayout adContainer = findViewById(R.id.adView);
            adContainer.removeAllViews();
            fbBanner = new com.facebook.ads.AdView(this,appSettings.loadInfo().getFbbannerId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adContainer.addView(fbBanner);
            fbBanner.loadAd();
        }
    }


    private void loadAdMobInterstitial() {
        // Builds a request with a test device added and loads it into adMobInterstitial, which
        // must already exist with its unit ID set.
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        builder.addTestDevice("F3E8E6565BAF82DC9EF6845002847D2C");
        AdRequest testRequest = builder.build();
        adMobInterstitial.loadAd(testRequest);
    }

    final void showError() {
        // Stops the refresh indicator first, then picks the dialog: the no-internet message when
        // NetworkUtil.checkNetwork returns false, and the server message otherwise.
        setRefreshing(false);
        if (!NetworkUtil.checkNetwork(getApplicationContext())) {
            BottomDialog.Builder builder = new BottomDialog.Builder(VideoActList.this);
          builder.setTitle("No internet!");
          builder.setContent("Please try with a working internet");
            builder.show();
        } else {

            BottomDialog.Builder builder = new BottomDialog.Builder(VideoActList.this);
            builder.setTitle("Error!");
            builder.setContent("Server Is Too Much Buzy. Please Try Again After A while");
            builder.show();

        }
    }
    final void showLoading()
    {
        setRefreshing(true);
        // new Handler() binds to the calling thread's looper, so RefreshRunnable runs on that
        // thread one second later.
        new Handler().postDelayed(new RefreshRunnable(this),1000);
    }



    final void loadVideos() {
        // The base URL is read from stored settings on each call, and enqueue sends the request
        // asynchronously, with the result going to VideoListCallback.
        loadTask = RetrofitApiFactory.createApiForUrl(appSettings.loadInfo().getRootOne()).getLatestVideos("350");
        loadTask.enqueue(new VideoListCallback(this));
    }

    private void initStartApp() {

        // The app ID comes from a string resource. The splash is disabled and an ad is loaded
        // every time, but showAd is called only when interAds is "startapp".
        StartAppSDK.init(this, getResources().getString(R.string.startappid), true);
        StartAppAd.disableSplash();

        startAppAd.loadAd();
        if (appSettings.loadInfo().getInterAds().equals("startapp"))
            startAppAd.showAd();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appSettings = new InfoStore(this);

        // The layout must be set before the findViewById calls that follow.
        setContentView(R.layout.activity_video_act_list);

        videos = new ArrayList<>();

        recyclerView = findViewById(R.id.vieolistrecylerview);

        GridLayoutManager layoutManager
                = new GridLayoutManager(this, COLUMN_COUNT);

        recyclerView.setLayoutManager(layoutManager);

        // A 10 dp spacing converted to pixels, with edges included, and the same column count as
        // the layout manager so the column math lines up.
        recyclerView.addItemDecoration(new GridSpacingDecoration(COLUMN_COUNT, dpToPx(10), true));
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        recyclerView.setAdapter(videoAdapter);

        setupToolbar();
        setupSwipeRefresh();



        // The toolbar and refresh layout are set up above because showLoading calls setRefreshing,
        // which uses swipeRefresh.
        showLoading();
        loadVideos();
        loadAds();
        initStartApp();


        // RecyclerTouchListener detects item taps on this RecyclerView and hands them to
        // VideoItemClickListener.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new VideoItemClickListener(this)));
        // The AdMob interstitial is created only when interAds equals "wrong"; for every other
        // value adMobInterstitial stays null.
        if (appSettings.loadInfo().getInterAds().equals("wrong"))
        {
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(appSettings.loadInfo().getGinterId());
            // The unit ID is set on the line above because loadAdMobInterstitial loads right away.
            loadAdMobInterstitial();
            adMobInterstitial.setAdListener(new AdListenerAdapter(this));
        }


    }


    void setRefreshing(boolean state) {
        // false is applied at once, while true is posted to swipeRefresh's queue through
        // RefreshStateRunnable, so it runs on the UI thread after the current work rather than
        // inline.
        if (!state) {
            swipeRefresh.setRefreshing(state);
        } else {
            swipeRefresh.post(new RefreshStateRunnable(this,state));
        }
    }


    @Override
    protected void onDestroy() {
        // Null unless loadAds built the Facebook interstitial.
        if (fbInterstitial!=null){
            fbInterstitial.destroy();
        }


        super.onDestroy();
    }


    private void goBack() {
        // Finishes the activity, sets the open and close animations, then hands off to the default
        // back handling.
        finish();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
        super.onBackPressed();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // The home id belongs to the toolbar's up arrow enabled in setupToolbar; after goBack, the
        // item still passes to the superclass.
        if (id == android.R.id.home) {
            goBack();
            overridePendingTransition(R.anim.open_main, R.anim.close_next);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The StartApp ad gets the activity's pause here and its resume in onResume.
        startAppAd.onPause();


    }

    @Override
    protected void onResume() {
        super.onResume();
        startAppAd.onResume();
    }
}
