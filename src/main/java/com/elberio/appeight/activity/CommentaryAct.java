/*
 * Shows ball-by-ball commentary for the match whose id arrives in the "matchid" intent extra.
 * onCreate sets up the toolbar and pull-to-refresh layout, then posts a CommentaryRefreshTask;
 * each pull calls onRefresh, which posts a CommentaryReloadTask one second later. loadCommentary
 * builds an API client from the base URL stored in InfoStore and enqueues a CommentaryCallback
 * that is given this activity. Back and the toolbar up arrow both leave through the same
 * transition.
 */
package com.elberio.appeight.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.google.android.material.snackbar.Snackbar;
import com.elberio.appeight.R;
import com.elberio.appeight.adapter.CommentaryAdapter;
import com.elberio.appeight.commentary.CommentaryLine;
import com.elberio.appeight.commentary.CommentaryResponse;
import com.elberio.appeight.font.RetrofitApiFactory;
import com.elberio.appeight.prefs.InfoStore;
import com.elberio.appeight.prefs.NetworkUtil;

import java.util.ArrayList;

public class CommentaryAct extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener {

    private final Handler handler = new Handler();
    ListView commentListView;
    View snackbarAnchor;
    ArrayList<CommentaryLine> commentaries;
    CommentaryAdapter adapter;
    CommentaryResponse commentaryResponse;
    FireworkyPullToRefreshLayout refreshLayout;
    String requestType;
    String matchId;
    boolean refreshing;
    private InfoStore sessionManager;




    /**
     * Calls finish, sets the exit animation, then lets the superclass back handling run after
     * finish.
     */
    private void closeWithTransition() {
        finish();
        this.overridePendingTransition(R.anim.open_main, R.anim.close_next);
        super.onBackPressed();
    }
    public void loadCommentary() {

        // Without a connection no request is sent; a long Snackbar on the root content view is
        // shown instead.
        if (NetworkUtil.isConnected(getApplicationContext())) {

            // The base URL is read from stored info on every load, so a changed value takes effect
            // on the next refresh.
            RetrofitApiFactory.createApiWithBaseUrl(sessionManager.loadInfo().getRootOne())
                    .getFullCommentary("1", matchId)
                    .enqueue(new CommentaryCallback(this));

        } else {
            Snackbar.make(snackbarAnchor, R.string.string_internet_connection_not_available, Snackbar.LENGTH_LONG).show();
        }

    }

    @Override
    public void onBackPressed() {
        closeWithTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sessionManager = new InfoStore(this);

        setContentView(R.layout.activity_commentary);
        // The root content view serves as the Snackbar anchor, so it must be set before any load
        // can run.
        snackbarAnchor = findViewById(android.R.id.content);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);


        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        requestType = "1";

        // Throws if the intent has no extras, so callers must always supply "matchid".
        matchId = getIntent().getExtras().getString("matchid");


        commentaries = new ArrayList<>();
        commentListView = (ListView) findViewById(R.id.listcommentry);
        refreshLayout = (FireworkyPullToRefreshLayout) findViewById(R.id.pullToRefresh);

        refreshLayout.setOnRefreshListener(this);
        // Posting defers the first load until the layout has been attached.
        refreshLayout.post(new CommentaryRefreshTask(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow is handled the same as the back button.
            case android.R.id.home:
                closeWithTransition();
                this.overridePendingTransition(R.anim.open_main, R.anim.close_next);
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onRefresh() {
        // The flag is set before the delayed task so that it is already true when the reload runs
        // one second later.
        refreshing = true;
        refreshLayout.postDelayed(new CommentaryReloadTask(this), 1000);
    }
}
