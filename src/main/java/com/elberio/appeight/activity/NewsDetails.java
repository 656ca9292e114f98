/*
 * Screen that shows one news story by id. onCreate reads news_id from the intent, sets up the
 * toolbar and pull-to-refresh, and starts a refresh that requests the story through Retrofit one
 * second later. A successful response fills in the headline, the HTML body in a WebView and the
 * date. An error stops the spinner and shows a toast that depends on connectivity. Pulling to
 * refresh runs the same path again, and the WebView is paused and resumed along with the activity.
 */
package com.elberio.appeight.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elberio.appeight.R;
import com.elberio.appeight.font.RetrofitApiFactory;
import com.elberio.appeight.prefs.InfoStore;
import com.elberio.appeight.storydetail.Story;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsDetails extends AppCompatActivity {

    /**
     * Set by the fetch callback and read by loadContent; it is null until the first successful
     * response.
     */
    Story newsItem;
    SwipeRefreshLayout swipeRefresh;
    private String newsId;
    private String imageUrl;
    private Toolbar toolbar;
    private ActionBar actionBar;
    private View contentView;
    private WebView webView;
    /**
     * Holds the latest request; each fetchNews call replaces it.
     */
    private Call<Story> call = null;
    private InfoStore appSettings;

    @Override
    public void onBackPressed() {
        closeScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appSettings = new InfoStore(this);

        setContentView(R.layout.activity_news_details);

        // extract passed news_id from previous Activity
        newsId = getIntent().getExtras().getString("news_id");
        // getExtras() must be non-null, so the launching intent has to carry extras;
        // NewsItemClickListener supplies news_id and imageurl.
        imageUrl =  getIntent().getExtras().getString("imageurl");

        setupSwipeRefresh();
        setupToolbar();
        startRefresh();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Take appropriate action for each action item click
        switch (item.getItemId()) {
            case android.R.id.home:
                closeScreen();
                overridePendingTransition(R.anim.open_main, R.anim.close_next);
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // webView stays null until loadContent has run once, so these forwards are skipped before
        // the first story arrives.
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * Switching on is posted to the layout's message queue through NewsDetailsRefreshTask, so it
     * runs after the view's pending UI-thread work; switching off takes effect at once.
     */
    private void setRefreshing(final boolean refreshing) {

        if (!refreshing) {
            swipeRefresh.setRefreshing(refreshing);
        } else {
            swipeRefresh.post(new NewsDetailsRefreshTask(this, refreshing));
        }
    }

    private void setupSwipeRefresh() {

        contentView =  findViewById(android.R.id.content);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // Each pull calls startRefresh, which sends a new request after the one-second delay.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startRefresh();
            }
        });
    }

    private void setupToolbar() {

        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();

        // getSupportActionBar is non-null here because setSupportActionBar has just run; the empty
        // title keeps the toolbar blank while loadContent puts the headline in the title TextView.
        actionBar.setDisplayHomeAsUpEnabled(true);

        actionBar.setDisplayShowHomeEnabled(true);

        actionBar.setTitle("");

    }

    private void closeScreen() {
        // The back press and the home button both come here, so both leave with the
        // open_main/close_next animation.
        finish();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
        super.onBackPressed();
    }

    void loadContent() {

        TextView titleTV = (TextView) findViewById(R.id.title);
        // getHline is treated as HTML and turned into styled text by Html.fromHtml.
        titleTV.setText(Html.fromHtml(newsItem.getHline()));

        //get the webview
        WebView view = (WebView) findViewById(R.id.content);
        webView = view;

        // The style header limits images to 98% width and stretches iframes to full width so the
        // story's media fits the screen; the story parts are joined with no separator.
        String webViewHeader = "<style>img{max-width:98%;height:auto;} iframe{width:100%;}</style> ";
        String html = webViewHeader + TextUtils.join("", newsItem.getStory());
        // Enable Javascript
        view.getSettings().setJavaScriptEnabled(true);

        // Enable Zoom
        view.getSettings();
        view.getSettings().setBuiltInZoomControls(true);
        // Transparent, so the layout's background shows behind the HTML.
        view.setBackgroundColor(Color.TRANSPARENT);

        view.setWebChromeClient(new WebChromeClient());
        // Unencoded data is read as a URL, so "%" and "#" go as their escapes.
        view.loadData(html.replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null);
        view.setOnTouchListener(new NewsDetailsTouchListener(this));

        TextView dateTV = (TextView) findViewById(R.id.date);
        // The date string is shown exactly as the response gives it, with no formatting.
        dateTV.setText(newsItem.getHeader().getDate());
    }

    void showError() {
        // The spinner stops first; the toast then uses NetworkUtil to tell a lost connection apart
        // from other failures.
        setRefreshing(false);
        if(com.elberio.appeight.prefs.NetworkUtil.isConnected(getApplicationContext())) {
            Toast.makeText(NewsDetails.this, "Something went wrong", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(NewsDetails.this, "No internet Access", Toast.LENGTH_SHORT).show();
        }
    }

    void startRefresh() {
        // The spinner starts now, while the request waits 1000 ms on a Handler bound to the
        // calling main thread, so a refresh always shows the spinner for at least one second.
        setRefreshing(true);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchNews();
            }
        }, 1000);

    }

    void fetchNews() {

        // load the data with news id
        call = RetrofitApiFactory.createApiWithUrl(appSettings.loadInfo().getRootOne()).getNewsDetails(newsId);

        // The base URL comes from getRootOne in the stored InfoStore data; on Android, Retrofit
        // delivers these callbacks on the main thread, so they can update views directly.
        call.enqueue(new Callback<Story>() {
            @Override
            public void onResponse(Call<Story> call, Response<Story> response) {
                // loadContent runs on every successful response, so each refresh reloads the
                // WebView content before the spinner is cleared.
                if (response.isSuccessful()) {
                    newsItem = response.body();
                    loadContent();
                    setRefreshing(false);
                } else {
                    showError();
                }
            }

            @Override
            public void onFailure(Call<Story> call, Throwable t) {
                Log.e("onFailure", String.valueOf(t.getMessage()));
                // A canceled call only writes the log line and shows no error toast.
                if(!call.isCanceled()) {
                    showError();
                }
            }
        });
    }

}
